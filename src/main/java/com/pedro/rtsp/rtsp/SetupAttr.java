/*
 * Declares a class that has no fields or methods.
 */
package com.pedro.rtsp.rtsp;

public class SetupAttr {
}
