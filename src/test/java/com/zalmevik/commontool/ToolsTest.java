/*
 * Checks under Robolectric the XML command writer and reader, the single shared CurrentConnectInfo
 * holder, the two JNIUtil hex formatters and three dialogs. The XML and hex cases work on plain
 * strings and bytes. Each dialog is shown on a bare activity set up by Robolectric and read back
 * through its views by id, with clicks and progress driven through the dialog's own methods.
 */
package com.zalmevik.commontool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fc.commonutils.R;
import com.zalmevik.currentconnectinfo.CurrentConnectInfo;
import com.zalmevik.syxs.MyProgressDialog;
import com.zalmevik.syxs.MyToastDialog;
import com.zalmevik.syxs.MyTranserResultDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers no screen calls: the XML message helper, the connection info holder, the JNIUtil hex
 * helpers and the three dialogs built from com.zalmevik.syxs.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void xmlMessageIsWrittenAndReadBack() {
        // Names the root, command and content tags; after reading, the same object holds the
        // parsed content in result_content.
        XmlParserUtils.xmlParseData data = new XmlParserUtils.xmlParseData("msg", "cmd", "content");
        // The attribute name and value go on the root tag; the next line shows that an empty name
        // leaves the attribute out.
        String xml = XmlParserUtils.WriteXmlMsg("next", "page 3", "id", "7", data);
        // endsWith leaves room for whatever the writer puts before the root element.
        assertTrue(xml, xml.endsWith("<msg id=\"7\"><cmd>next</cmd><content>page 3</content></msg>"));
        assertFalse(XmlParserUtils.WriteXmlMsg("a", "b", "", "7", data).contains("id="));

        XmlParserUtils.xmlParseData read = new XmlParserUtils.xmlParseData("msg", "cmd", "content");
        // The command's value is returned; the from element is skipped.
        assertEquals("open", XmlParserUtils.getValueTagName(
                "<msg><from>pc</from><cmd>open</cmd><content>a.pptx</content></msg>", read));
        assertEquals("a.pptx", read.result_content);
        // a command inside another element is still found
        assertEquals("open", XmlParserUtils.getValueTagName("<msg><head><cmd>open</cmd></head></msg>",
                new XmlParserUtils.xmlParseData("msg", "cmd", "content")));
        // A null document or an unclosed command gives an empty string rather than an exception.
        assertEquals("", XmlParserUtils.getValueTagName(null, read));
        assertEquals("", XmlParserUtils.getValueTagName("<msg><cmd>", new XmlParserUtils.xmlParseData("msg", "cmd", "content")));
    }

    @Test
    public void connectInfoIsOneSharedHolder() {
        CurrentConnectInfo info = CurrentConnectInfo.getInstance();
        // Sets name, IP, pin code, port and id on the shared instance that every getInstance call
        // returns.
        info.setOPSConnectInfo("PC-1", "127.0.0.1", "654321", 51040, "uuid-1");
        assertSame(info, CurrentConnectInfo.getInstance());
        assertEquals("127.0.0.1", CurrentConnectInfo.getInstance().currentOpsConnectIp);
        assertEquals("654321", CurrentConnectInfo.getInstance().currentOpsConnectPincode);
        // getIpMap hands out the live map, so a put through one call is seen through another.
        CurrentConnectInfo.getInstance().getIpMap().put("127.0.0.1", "PC-1");
        assertEquals("PC-1", info.getIpMap().get("127.0.0.1"));
    }

    @Test
    public void jniUtilsTurnBytesIntoUpperCaseHex() {
        // The count limits how many bytes are formatted: 3 gives 0AFF00 with -1 shown as FF, 4
        // adds 7F, and 0 gives null.
        byte[] bytes = {0x0A, -1, 0, 0x7F};
        assertEquals("0AFF00", com.pedro.rtsp.rtsp.JNIUtil.getInstance().bytes2HexString(bytes, 3));
        assertEquals("0AFF007F", com.pedro.rtpstreamer.customexample.JNIUtil.getInstance().bytes2HexString(bytes, 4));
        assertNull(com.pedro.rtsp.rtsp.JNIUtil.getInstance().bytes2HexString(bytes, 0));
    }

    @Test
    public void dialogsShowTheirLayouts() {
        // setup drives the activity to the resumed state, so the dialogs have a window to show in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        MyToastDialog toast = new MyToastDialog(activity);
        toast.setContentText("Saved", "OK");
        toast.show();
        assertEquals("Saved", ((TextView) toast.findViewById(R.id.dialog_msg)).getText().toString());
        TextView button = toast.findViewById(R.id.dialog_button);
        assertEquals("OK", button.getText().toString());
        // The button dismisses the dialog.
        button.performClick();
        assertFalse(toast.isShowing());

        MyTranserResultDialog result = new MyTranserResultDialog(activity);
        result.setDialogResource(android.R.drawable.ic_dialog_info, "Sent");
        result.show();
        assertEquals("Sent", ((TextView) result.findViewById(R.id.resultBtn)).getText().toString());
        ImageView image = result.findViewById(R.id.resultImg);
        assertEquals(android.R.drawable.ic_dialog_info, shadowOf(image.getDrawable()).getCreatedFromResId());
        // A zero resource id still updates the text.
        result.setDialogResource(0, "Failed");
        assertEquals("Failed", ((TextView) result.findViewById(R.id.resultBtn)).getText().toString());

        MyProgressDialog progress = new MyProgressDialog(activity);
        progress.show();
        progress.updateTitleFilename("a.png");
        progress.updateProgress(40);
        // show makes it Robolectric's latest dialog.
        assertSame(progress, ShadowDialog.getLatestDialog());
        assertEquals("a.png", ((TextView) progress.findViewById(R.id.filename)).getText().toString());
        assertEquals(40, ((ProgressBar) progress.findViewById(android.R.id.progress)).getProgress());
        // Cast to Dialog to reach its shadow; touching outside must not cancel the progress
        // dialog.
        assertFalse(shadowOf((Dialog) progress).isCancelableOnTouchOutside());
    }
}
