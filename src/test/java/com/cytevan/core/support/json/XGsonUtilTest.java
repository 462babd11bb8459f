package com.cytevan.core.support.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Map;

/** Every answer of the server is read through XGsonUtil's Gson: 0/1 booleans and mistyped fields. */
public class XGsonUtilTest {

    static class Model {
        boolean is_follow;
        Boolean is_vip;
        int count;
        Inner inner;
        String name;
    }

    static class Inner {
        int id;
    }

    @Test
    public void readsZeroOneBooleansAndSkipsMistypedFields() {
        Model m = XGsonUtil.jsonToBean(
                "{\"is_follow\":1,\"is_vip\":\"0\",\"count\":\"many\",\"inner\":[1,2],\"name\":\"a\"}", Model.class);
        assertTrue(m.is_follow);
        assertFalse(m.is_vip);
        assertEquals(0, m.count);
        assertNull(m.inner);
        assertEquals("a", m.name);
    }

    /** Without a class, an object's text reads as its fields by name. */
    @Test
    public void readsAnObjectWithoutAType() {
        Map<?, ?> m = XGsonUtil.jsonToObject("{\"name\":\"a\"}");
        assertEquals("a", m.get("name"));
    }
}
