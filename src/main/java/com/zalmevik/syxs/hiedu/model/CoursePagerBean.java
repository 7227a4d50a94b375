/*
 * Groups a resource name with its owner's nickname and owner id.
 */
package com.zalmevik.syxs.hiedu.model;

public class CoursePagerBean {
    private String resName;
    private String ownerNickName;
    private String ownerId;
}
