/*
 * Gson serializer that writes every Date as a JSON number, its milliseconds since the Unix epoch,
 * for registration on a Gson builder.
 */
package com.zenreren.shopingphone.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * 将 Date 序列化为毫秒时间戳
 */
public class DateSerializer implements JsonSerializer<Date> {
    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getTime());
    }
}
