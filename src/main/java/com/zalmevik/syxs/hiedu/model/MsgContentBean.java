package com.zalmevik.syxs.hiedu.model;

import java.io.Serializable;

/**
 * msgContent of a received honor-list message (HonorReceiveDataResponse); no field of it is read.
 */
public class MsgContentBean implements Serializable {
}
