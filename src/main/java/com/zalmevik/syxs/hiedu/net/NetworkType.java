package com.zalmevik.syxs.hiedu.net;

/**
 * Kind of the active network.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_ETHERNET,
    NETWORK_OTHER
}
