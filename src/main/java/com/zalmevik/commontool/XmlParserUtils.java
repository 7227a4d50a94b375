/*
 * Reads and writes small XML messages whose element names come from an xmlParseData instance: a
 * message element wrapping a command element and a content element. WriteXmlMsg serializes a
 * command and content under those names. getValueTagName parses such text back, stores both values
 * in the same object and returns the command.
 */
package com.zalmevik.commontool;

import android.util.Log;
import android.util.Xml;

import java.io.StringReader;
import java.io.StringWriter;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class XmlParserUtils {

	/**
	 * Holds the caller's three element names plus the result fields getValueTagName fills; results
	 * stay null until a matching element is parsed.
	 */
	public static class xmlParseData {
		public String nodename_msg, nodename_cmd, nodename_content;
		public String result_cmd, result_content;

		public xmlParseData(String msg, String cmd, String content) {
			nodename_msg = msg;
			nodename_cmd = cmd;
			nodename_content = content;
		}
	}

	/**
	 * Returns the text of the last command element found, or an empty string if none exists or the
	 * input is null; a failing next() ends the walk early.
	 */
	public static String getValueTagName(String XmlStream, xmlParseData data) {
		String value_cmd = "";
		String nodeName = "";
		if (XmlStream == null) {
			Log.i("ppt", "xmlStr is null!!");
			return "";
		}
		Log.i("ppt", "XmlStream" + XmlStream);
		XmlPullParser parser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例

		try {
			parser.setInput(new StringReader(XmlStream)); // 设置输入流
		} catch (Exception e) {
			Log.i("ppt", "error: parser.setInput");
		}

		int eventType;
		try {
			eventType = parser.getEventType();
		} catch (Exception e) {
			eventType = 0;
		}

		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {

				try {

					nodeName = parser.getName(); // 获取解析器当前指向的节点名
				} catch (Exception e) {
				}
				// The message element carries no text, so it just falls through to the advance
				// below.
				if (!nodeName.equals(data.nodename_msg)) {
					if (nodeName.equals(data.nodename_cmd)) {
						try {
							// nextText leaves the parser on the element's end tag, so the next()
							// below moves past it.
							value_cmd = parser.nextText();
							data.result_cmd = value_cmd;
						} catch (Exception e) {
						}
					} else if (nodeName.equals(data.nodename_content)) {
						try {
							data.result_content = parser.nextText();
						} catch (Exception e) {
						}
					} else {
						try {
							// The event right after an unmatched start tag is handed back to the
							// loop, so it is checked like any other.
							eventType = parser.next();
							continue;
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}

			try {
				eventType = parser.next();
			} catch (Exception e) {
				break;
			}
		}

		return value_cmd;
	}

	public static String WriteXmlMsg(String cmd, String content, String type, String ID, xmlParseData data) {
		// 得到写出器
		StringWriter writer = new StringWriter();
		try {
			// 创建xml序列化器
			XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();

			// 设置输出目标
			serializer.setOutput(writer);

			// 设置头文件
			serializer.startDocument("utf-8", null);

			serializer.startTag("", data.nodename_msg);

			// type becomes the attribute name and ID its value, e.g. type "id" and ID "7" give
			// id="7"; an empty type writes no attribute.
			if (!type.equals("")) {
				serializer.attribute("", type, ID);
			}

			serializer.startTag("", data.nodename_cmd);
			serializer.text(cmd);
			serializer.endTag("", data.nodename_cmd);

			serializer.startTag("", data.nodename_content);
			serializer.text(content);
			serializer.endTag("", data.nodename_content);

			// The message element is never ended explicitly; endDocument closes it.
			serializer.endDocument();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// After any exception, whatever was already written is still returned.
		return writer.toString();
	}
}
