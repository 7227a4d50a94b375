/*
 * Fieldless request; the menu view model posts it every resume.
 */
package com.zalmevik.syxs.hiedu.event;

public class GetBookMenuEvent {
}
