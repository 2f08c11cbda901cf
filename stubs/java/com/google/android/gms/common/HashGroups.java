// Stand-in for Play Services' certificate hash groups (obfuscated names com.google.android.gms.common.bc ... fa), read by f:
// each group is a static g[] a of placeholder 25-byte hashes (cu and bi hold two).
package com.google.android.gms.common;

import java.util.Arrays;

/**
 * Every hash is 25 bytes all set to one seed value, with a different seed from 1 to 52 for each
 * hash, and a() rebuilds that array on each call rather than holding real certificate data.
 */
final class HashGroups extends g {
    private final int seed;

    HashGroups(int seed) {
        super(bytes(seed));
        this.seed = seed;
    }

    private static byte[] bytes(int seed) {
        byte[] data = new byte[25];
        Arrays.fill(data, (byte) seed);
        return data;
    }

    @Override
    byte[] a() {
        return bytes(seed);
    }
}

final class bc { static final g[] a = { new HashGroups(1) }; }
final class bf { static final g[] a = { new HashGroups(2) }; }
final class cz { static final g[] a = { new HashGroups(3) }; }
final class ar { static final g[] a = { new HashGroups(4) }; }
final class dk { static final g[] a = { new HashGroups(5) }; }
final class eo { static final g[] a = { new HashGroups(6) }; }
final class db { static final g[] a = { new HashGroups(7) }; }
final class au { static final g[] a = { new HashGroups(8) }; }
final class ex { static final g[] a = { new HashGroups(9) }; }
final class dh { static final g[] a = { new HashGroups(10) }; }
final class de { static final g[] a = { new HashGroups(11) }; }
final class ao { static final g[] a = { new HashGroups(12) }; }
final class af { static final g[] a = { new HashGroups(13) }; }
final class ax { static final g[] a = { new HashGroups(14) }; }
final class dw { static final g[] a = { new HashGroups(15) }; }
final class ac { static final g[] a = { new HashGroups(16) }; }
final class az { static final g[] a = { new HashGroups(17) }; }
final class ch { static final g[] a = { new HashGroups(18) }; }
final class eu { static final g[] a = { new HashGroups(19) }; }
final class bs { static final g[] a = { new HashGroups(20) }; }
final class bv { static final g[] a = { new HashGroups(21) }; }
final class bm { static final g[] a = { new HashGroups(22) }; }
final class el { static final g[] a = { new HashGroups(23) }; }
final class n { static final g[] a = { new HashGroups(24) }; }
final class h { static final g[] a = { new HashGroups(25) }; }
final class k { static final g[] a = { new HashGroups(26) }; }
final class bp { static final g[] a = { new HashGroups(27) }; }
final class co { static final g[] a = { new HashGroups(28) }; }
final class ef { static final g[] a = { new HashGroups(29) }; }
final class ei { static final g[] a = { new HashGroups(30) }; }
final class al { static final g[] a = { new HashGroups(31) }; }
final class w { static final g[] a = { new HashGroups(32) }; }
final class cu { static final g[] a = { new HashGroups(33), new HashGroups(34) }; }
final class dz { static final g[] a = { new HashGroups(35) }; }
final class dt { static final g[] a = { new HashGroups(36) }; }
final class cr { static final g[] a = { new HashGroups(37) }; }
final class cl { static final g[] a = { new HashGroups(38) }; }
final class cd { static final g[] a = { new HashGroups(39) }; }
final class t { static final g[] a = { new HashGroups(40) }; }
final class bi { static final g[] a = { new HashGroups(41), new HashGroups(42) }; }
final class fa { static final g[] a = { new HashGroups(43) }; }
final class q { static final g[] a = { new HashGroups(44) }; }
final class ec { static final g[] a = { new HashGroups(45) }; }
final class dn { static final g[] a = { new HashGroups(46) }; }
final class er { static final g[] a = { new HashGroups(47) }; }
final class dq { static final g[] a = { new HashGroups(48) }; }
final class z { static final g[] a = { new HashGroups(49) }; }
final class by { static final g[] a = { new HashGroups(50) }; }
final class ca { static final g[] a = { new HashGroups(51) }; }
final class ai { static final g[] a = { new HashGroups(52) }; }
