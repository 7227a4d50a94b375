/*
 * Inspects local network interfaces and does IPv4 mask arithmetic on dotted strings. printIpMask
 * walks every interface that is up and logs each non-loopback IPv4 address with its mask, subnet
 * and broadcast, computed via calcMaskByPrefixLength and calcSubnetAddress. It returns the mask of
 * the address equal to the given ip. isSameAddress compares two addresses under a mask by ANDing
 * 32-character binary strings built by getBinaryIp.
 */
package com.fc.commonutils;

import android.util.Log;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;

public class DxNetworkUtil {
    public static String printIpMask(String ip) {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                // Interfaces that are down are skipped, so an address on one of them never
                // matches.
                if (networkInterface.isUp()) {
                    String displayName = networkInterface.getDisplayName();
                    for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
                        InetAddress address = interfaceAddress.getAddress();
                        if (!address.isLoopbackAddress()) {
                            String hostAddress = address.getHostAddress();
                            // Skip IPv6 addresses
                            if (hostAddress.indexOf(":") <= 0) {
                                String mask = calcMaskByPrefixLength(interfaceAddress.getNetworkPrefixLength());
                                String subnet = calcSubnetAddress(hostAddress, mask);
                                String broadcastAddress = null;
                                InetAddress broadcast = interfaceAddress.getBroadcast();
                                if (broadcast != null) {
                                    broadcastAddress = broadcast.getHostAddress();
                                }
                                Log.e("scanner", "DisplayName    =   " + displayName);
                                Log.e("scanner", "address        =   " + hostAddress);
                                Log.e("scanner", "mask           =   " + mask);
                                Log.e("scanner", "gateway        =   " + subnet);
                                Log.e("scanner", "broadcast      =   " + broadcastAddress + "\n");
                                Log.e("scanner", "----- NetworkInterface  Separator ----\n\n");
                                // Logging happens before this comparison, so every address seen up
                                // to the match gets logged. A null ip throws inside the try and
                                // leads to the empty result.
                                if (ip.equals(hostAddress)) {
                                    return mask;
                                }
                            } else {
                                continue;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty when no up interface holds the address or enumeration fails.
        return "";
    }

    public static String calcMaskByPrefixLength(int prefixLength) {
        int[] parts = new int[4];
        // A prefix of 24 gives -1 << 8 = 0xFFFFFF00; bytes are taken from the low end into
        // parts[3] down to parts[0], yielding 255.255.255.0.
        int maskBits = -1 << (32 - prefixLength);
        for (int i = 0; i < 4; i++) {
            parts[3 - i] = (maskBits >> (i * 8)) & 255;
        }
        String mask = parts[0] + "";
        for (int i = 1; i < 4; i++) {
            mask = mask + "." + parts[i];
        }
        return mask;
    }

    public static String calcSubnetAddress(String ip, String mask) {
        String result = "";
        try {
            byte[] address = InetAddress.getByName(ip).getAddress();
            byte[] maskAddress = InetAddress.getByName(mask).getAddress();
            int length = address.length;
            int[] parts = new int[length];
            for (int i = 0; i < length; i++) {
                parts[i] = (address[i] & maskAddress[i]) & 255;
            }
            String subnet = parts[0] + "";
            for (int i = 1; i < length; i++) {
                subnet = subnet + "." + parts[i];
            }
            return subnet;
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return result;
        }
    }

    public static boolean isSameAddress(String ip, String otherIp, String mask) {
        return getAddrIp(ip, mask).equals(getAddrIp(otherIp, mask));
    }

    private static String getAddrIp(String ip, String mask) {
        StringBuilder sb = new StringBuilder();
        String binaryIp = getBinaryIp(ip);
        String binaryMask = getBinaryIp(mask);
        // Assumes both strings are exactly 32 binary digits, which needs four octets each within
        // 0-255; otherwise charAt throws.
        for (int i = 0; i < 32; i++) {
            sb.append(Byte.parseByte(String.valueOf(binaryIp.charAt(i))) & Byte.parseByte(String.valueOf(binaryMask.charAt(i))));
        }
        return sb.toString();
    }

    private static String getBinaryIp(String ip) {
        String[] split = ip.split("\\.");
        int length = split.length;
        String binary = "";
        for (int i = 0; i < length; i++) {
            // The binary text is reparsed as a decimal number only so %08d can left-pad it: "5"
            // becomes "101", then "00000101".
            binary = binary + String.format("%08d", Long.valueOf(Long.parseLong(Long.toBinaryString(Long.parseLong(split[i])))));
        }
        return binary;
    }
}
