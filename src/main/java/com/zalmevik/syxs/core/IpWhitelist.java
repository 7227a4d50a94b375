package com.zalmevik.syxs.core;

import com.google.common.net.InetAddresses;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * IP 白名单.
 */
@Data
public class IpWhitelist {
    /**
     * 单 IP 列表.
     */
    private List<String> ips;
    /**
     * IP 地址范围列表.
     */
    private List<IpRange> ipRanges;

    /**
     * 新增单个 IP 地址.
     *
     * @param addresses IP 地址
     * @return IpWhitelist
     */
    public IpWhitelist addIp(final String... addresses) {
        if (null == this.ips) {
            this.ips = new ArrayList<>();
        }
        this.ips.addAll(Arrays.asList(addresses));
        return this;
    }

    /**
     * 添加 IP 地址范围.
     *
     * @param ipRanges IP 地址范围
     * @return IpWhitelist
     */
    public IpWhitelist addIpRange(final IpRange... ipRanges) {
        if (null == this.ipRanges) {
            this.ipRanges = new ArrayList<>();
        }
        this.ipRanges.addAll(Arrays.asList(ipRanges));
        return this;
    }

    /**
     * 验证 IP 地址.
     *
     * @param ip IP 地址
     * @return 验证成功失败
     */
    public final boolean check(final String ip) {
        // Surrounding whitespace is trimmed before matching, and a null or blank input is
        // rejected.
        final String validatedIp = StringUtils.trim(ip);
        if (StringUtils.isBlank(validatedIp)) {
            return false;
        }
        // An empty whitelist denies every address; it does not allow all.
        if (CollectionUtils.isEmpty(this.ips)
            && CollectionUtils.isEmpty(this.ipRanges)) {
            return false;
        }

        // 匹配单 IP 地址
        if (CollectionUtils.isNotEmpty(this.ips) && this.ips.contains(validatedIp)) {
            return true;
        }

        // 匹配 IP 地址范围
        if (CollectionUtils.isNotEmpty(this.ipRanges)) {
            for (IpRange ipRange : this.ipRanges) {
                // Ranges are tried in order. The first hit wins. A non-address string throws
                // IllegalArgumentException here.
                if (ipRange.isBetween(validatedIp)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * IP 地址范围.
     */
    @Data
    @NoArgsConstructor
    public static class IpRange {
        /**
         * 起始 IP 地址.
         */
        private int startIp;
        /**
         * 结束 IP 地址.
         */
        private int endIp;

        /**
         * 构造函数.
         *
         * @param startIp 起始 IP 地址
         * @param endIp   结束 IP 地址
         */
        public IpRange(final String startIp, final String endIp) {
            // forString throws IllegalArgumentException on a malformed address. IPv6 input is
            // coerced to an IPv4 value before it is stored as an int.
            final InetAddress start = InetAddresses.getCoercedIPv4Address(InetAddresses.forString(startIp));
            this.startIp = InetAddresses.coerceToInteger(start);
            final InetAddress end = InetAddresses.getCoercedIPv4Address(InetAddresses.forString(endIp));
            this.endIp = InetAddresses.coerceToInteger(end);
        }

        /**
         * 验证 IP 地址.
         *
         * @param ip IP 地址
         * @return 验证成功失败
         */
        public final boolean isBetween(final String ip) {
            final InetAddress ipAddress = InetAddresses.getCoercedIPv4Address(InetAddresses.forString(ip));
            final int currentIP = InetAddresses.coerceToInteger(ipAddress);
            return Integer.compareUnsigned(currentIP, this.startIp) >= 0 && Integer.compareUnsigned(currentIP, this.endIp) <= 0;
        }
    }
}
