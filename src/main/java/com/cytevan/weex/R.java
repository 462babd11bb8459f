package com.cytevan.weex;

public final class R {
}
