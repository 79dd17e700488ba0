package vn.adflex.ads;

/** Stand-in for Adflex's ad type, handed to the listener. */
public interface Ads {
}
