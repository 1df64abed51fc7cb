// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library does not load on this JVM;
// see MMKV.java. Only the level the app passes is here.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelInfo
}
