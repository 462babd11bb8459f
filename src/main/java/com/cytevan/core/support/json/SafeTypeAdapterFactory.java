/*
 * Gson factory that wraps each type's normal adapter. When a value has the wrong shape, it is
 * skipped and read as null rather than failing the whole parse. When the delegate's write throws
 * an IOException, the write is retried with null.
 */
package com.cytevan.core.support.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 创建这个类，避免出现字段类型不正确，程序出错的情况
 */
public class SafeTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter passes over this factory, so the wrapper never wraps itself and
        // cannot recurse endlessly.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                try {
                    delegate.write(out, value);
                } catch (IOException e) {
                    delegate.write(out, null);
                }
            }


            @Override
            public T read(JsonReader in) throws IOException {
                T t = null;
                try {
                    t = delegate.read(in);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Moves the reader past the value that failed, so parsing of the enclosing
                    // object can go on with the next field.
                    in.skipValue();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    in.skipValue();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    in.skipValue();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    in.skipValue();
                }
                // Stays null after any caught exception, so a field with a string such as "abc"
                // where an int is expected is left unset.
                return t;
            }
        };
    }
}
