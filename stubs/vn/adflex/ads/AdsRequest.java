package vn.adflex.ads;

/** Stand-in for Adflex's ad request: carries nothing, since no ad server is asked. */
public class AdsRequest {
}
