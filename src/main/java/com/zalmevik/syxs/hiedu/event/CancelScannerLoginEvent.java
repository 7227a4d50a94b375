/*
 * Fieldless marker class; its type alone identifies the event.
 */
package com.zalmevik.syxs.hiedu.event;

public class CancelScannerLoginEvent {
}
