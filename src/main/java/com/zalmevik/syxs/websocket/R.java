package com.zalmevik.syxs.websocket;

public final class R {
  private R() {}
}
