// Stand-in for GrowingIO's com.growingio.android.sdk.instrumentation.Instrumented (vds-android-agent, not served):
// the marker that the GrowingIO bytecode plugin put on instrumented classes and methods. It carries nothing.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Instrumented {
}
