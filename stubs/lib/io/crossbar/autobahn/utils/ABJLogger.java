// Stand-in for Autobahn's JVM logger io.crossbar.autobahn.utils.ABJLogger (autobahn-java). The
// autobahn-android AAR leaves it out, but ABLogger loads it by name whenever java.vendor is not
// "The Android Project" (a JVM such as Robolectric's), and WebSocketConnection cannot load without
// a logger. Writes to java.util.logging under the tag.
package io.crossbar.autobahn.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

class ABJLogger implements IABLogger {
    private final Logger logger;

    public ABJLogger(String tag) {
        logger = Logger.getLogger(tag);
    }

    @Override
    public void v(String msg) {
        logger.finest(msg);
    }

    @Override
    public void v(String msg, Throwable throwable) {
        logger.log(Level.FINEST, msg, throwable);
    }

    @Override
    public void d(String msg) {
        logger.fine(msg);
    }

    @Override
    public void i(String msg) {
        logger.info(msg);
    }

    @Override
    public void w(String msg) {
        logger.warning(msg);
    }

    @Override
    public void w(String msg, Throwable throwable) {
        logger.log(Level.WARNING, msg, throwable);
    }

    @Override
    public void e(String msg) {
        logger.severe(msg);
    }
}
