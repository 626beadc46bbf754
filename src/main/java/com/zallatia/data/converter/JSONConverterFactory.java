/*
 * Plugs into Retrofit so that endpoints typed as JSONObject or JSONArray are parsed straight from
 * the body text and such parameters are sent as JSON text. For any other type both methods return
 * null, which makes Retrofit ask the next registered factory.
 */
package com.zallatia.data.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts org.json JSONObject and JSONArray bodies; every other type is left to the factories
 * added after it. An empty response body becomes null, which the gateways report as an empty
 * response.
 */
public class JSONConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static JSONConverterFactory create() {
        return new JSONConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Compares Type objects by identity: a plain class's Type is its Class object, so only
        // these two exact types match and any subclass or parameterized type is declined.
        if (type == JSONObject.class || type == JSONArray.class) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    try {
                        // string() reads the whole body; trimming makes a whitespace-only body
                        // count as empty too.
                        String body = value.string().trim();
                        if (body.isEmpty()) {
                            return null;
                        }
                        return type == JSONObject.class ? new JSONObject(body) : new JSONArray(body);
                    } catch (JSONException e) {
                        // Rethrown as IOException so a malformed body reaches callers as an
                        // ordinary network failure.
                        throw new IOException(e.getMessage(), e);
                    } finally {
                        // Closing in finally releases the body on every path, including an empty
                        // body and a parse failure.
                        value.close();
                    }
                }
            };
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == JSONObject.class || type == JSONArray.class) {
            return new Converter<Object, RequestBody>() {
                @Override
                public RequestBody convert(Object value) {
                    // toString on JSONObject or JSONArray yields its JSON text, sent with the
                    // UTF-8 JSON media type.
                    return RequestBody.create(MEDIA_TYPE, value.toString());
                }
            };
        }
        return null;
    }
}
