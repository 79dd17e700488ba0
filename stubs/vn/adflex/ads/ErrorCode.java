package vn.adflex.ads;

/** Stand-in for Adflex's load error; nothing fails here. */
public class ErrorCode {
}
