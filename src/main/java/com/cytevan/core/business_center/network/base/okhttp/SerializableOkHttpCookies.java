/*
 * Wraps an OkHttp Cookie so that Java serialization can store it. writeObject writes the cookie's
 * fields by hand, and readObject builds a new Cookie from them. Both fields are transient. As a
 * result, getCookies returns the constructor's cookie on the writing side and the rebuilt cookie
 * after reading.
 */
package com.cytevan.core.business_center.network.base.okhttp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * A surrogate for a {@link Cookie} that implements Serializable.
 */
public class SerializableOkHttpCookies implements Serializable {
    /**
     * After deserialization this field is null, because transient fields are not restored;
     * clientCookies holds the result instead.
     */
    private final transient Cookie cookies;
    private transient Cookie clientCookies;
 
    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }
 
    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null)
            bestCookies = clientCookies;
        return bestCookies;
    }
 
    /**
     * The write order of the fields must exactly match the read order in readObject, or the
     * restored fields are garbled.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }
 
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        boolean persistent = in.readBoolean();
 
        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
 
        // A host-only cookie is rebuilt with hostOnlyDomain so that it again matches only its
        // exact host, not subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
 
        if(secure)
            builder = builder.secure();
 
        builder = httpOnly ? builder.httpOnly() : builder;
 
        // getCookies prefers this rebuilt cookie whenever it is set.
        clientCookies = builder.build();
    }
}
