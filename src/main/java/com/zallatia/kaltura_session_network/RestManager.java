/*
 * Wraps HttpURLConnection for plain GET and POST calls and obtains a session string from the
 * server named by the kaltura_server_url resource. GET appends a map as a query string, reads the
 * body from the input or error stream by status class, and requires that body to parse as JSON.
 * POST turns a map into a JSON body. Both share getString for reading and the same timeout.
 * startSession reuses a session cached in preferences until its stored deadline passes; otherwise
 * it posts the session parameters, takes the text of the first result element from the XML reply,
 * and caches it with a new deadline.
 */
package com.zallatia.kaltura_session_network;

import android.util.Log;

import com.zallatia.R;
import com.zallatia.application.AppAplication;
import com.zallatia.utils.AppConstants;
import com.zallatia.utils.PreferenceUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class RestManager {

    public static final String TAG = RestManager.class.getSimpleName();
    private static String crlf = "\r\n";
    private static String twoHyphens = "--";
    private static String boundary = "*****";
    /**
     * Applied in milliseconds to both connect and read, so each phase may wait up to 60,000 ms.
     */
    public final static int REST_TIMEOUT = 60 * 1000;

    //Realiza un Get Request y retorna un Json.
    public static String getRequest(String url, HashMap<String, String> params)
            throws Exception {
        try {
            Log.d(TAG, "GET request: " + url);
            //Preparación parametros
            if (params != null) {
                // Pairs are joined in HashMap iteration order, which is unspecified; for example,
                // {a=1, b=2} can yield url?a=1&b=2 or url?b=2&a=1.
                Iterator<String> it = params.keySet().iterator();
                boolean isFirst = true;
                while (it.hasNext()) {
                    String key = it.next();
                    String param = key + "=" + params.get(key);
                    if (isFirst) {
                        isFirst = false;
                        url = String.format("%s?%s", url, param);
                    } else {
                        url = String.format("%s&%s", url, param);
                    }
                }
            }
            // Exceptions from the one-argument overload propagate to the caller; only
            // OutOfMemoryError is caught below.
            return getRequest(url);

        } catch (OutOfMemoryError e) {
            Log.e(TAG + RestManager.class.toString(), "consultaString OutOfMemoryError: " + e.getMessage());
        }
        // Reached only after an OutOfMemoryError, so null means memory ran out, not a failed
        // request.
        return null;
    }

    //Realiza un Get Request y retorna un Json.
    public static String getRequest(String url) throws Exception, TimeoutException {
        try {
            Log.d(TAG, "Request: " + url);
            // Only spaces are escaped here, as %20; every other character is passed to URL
            // unchanged.
            URL requestUrl = new URL(url.replace(" ", "%20"));
            HttpURLConnection conn = (HttpURLConnection) requestUrl.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Accept", "application/json");
            conn.setConnectTimeout(REST_TIMEOUT);
            conn.setReadTimeout(REST_TIMEOUT);

            conn.connect();
            try {
                System.out.println("Response Code: " + conn.getResponseCode());
                InputStream in;

                // Integer division picks the status class: 200 or 204 gives 2 and reads the body,
                // while 404 gives 4 and reads the error stream. A JSON error body is therefore
                // still returned as if it were a success.
                if ((conn.getResponseCode() / 100) == 2) {
                    in = conn.getInputStream();
                } else {
                    in = conn.getErrorStream();
                }
                BufferedInputStream bufferedInputStream = new BufferedInputStream(in);
                String data = getString(bufferedInputStream);
                // Fails with a JSONException if the response is not valid JSON
                new JSONObject(data);
                Log.d(TAG, "Response from get: " + data);

                return data;
            } catch (Exception e) {
                Log.e(TAG + RestManager.class.toString(), "Error: " + e.getMessage());
                // The exception is rethrown after logging, and the finally block still disconnects
                // first.
                throw e;
            } finally {
                conn.disconnect();
            }

        } catch (OutOfMemoryError e) {
            Log.e(TAG + RestManager.class.toString(), "consultaString OutOfMemoryError: " + e.getMessage());
        }
        return null;
    }

    private static String getString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        StringBuilder response = new StringBuilder();

        while ((line = bufferedReader.readLine()) != null) {
            // readLine strips any line terminator, so CRLF and LF both become '\n', and the result
            // always ends with '\n' unless it is empty. Bytes are decoded with the platform
            // default charset.
            response.append(line).append('\n');
        }
        return response.toString();
    }

    public static String postRequest(String ws, HashMap parametros) {
        HttpURLConnection conn;
        OutputStream out = null;
        try {
            URL url = new URL(ws);
            Log.d(TAG, "POST request: " + url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("content-type", "application/json");
            conn.setConnectTimeout(REST_TIMEOUT);
            conn.setReadTimeout(REST_TIMEOUT);
            JSONObject jsonObject = new JSONObject();

            // Each entry becomes a top-level JSON field. A key that is not a String throws
            // ClassCastException, which the outer catch turns into a null return.
            Iterator it = parametros.keySet().iterator();
            while (it.hasNext()) {
                Object key = it.next();
                Object value = parametros.get(key);
                jsonObject.put((String) key, value);
            }
            String data = jsonObject.toString();
            conn.setDoOutput(true);
            out = conn.getOutputStream();
            // getBytes uses the platform default charset, so the body's encoding depends on the
            // device.
            out.write(data.getBytes());
            out.flush();
            BufferedInputStream bufferedInputStream = null;
            try {
                System.out.println("Response Code: " + conn.getResponseCode());
                InputStream is;

                // The same status-class split as in the GET path applies: a non-2xx reply body is
                // returned unchanged, and no JSON check is made.
                if ((conn.getResponseCode() / 100) == 2) {
                    is = conn.getInputStream();
                } else {
                    is = conn.getErrorStream();
                }

                bufferedInputStream = new BufferedInputStream(is);
                String response = getString(bufferedInputStream);
                Log.d(TAG, "Response from post: " + response);
                return response;

            } catch (Exception e) {
                Log.e(TAG + RestManager.class.toString(), "Error: " + e.getMessage());
                e.printStackTrace();
            } finally {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
            }
        } catch (Exception e) {
            Log.e(TAG + RestManager.class.toString(), "postRequest JSONException: " + e.getMessage());
            e.printStackTrace();
        } finally {
            // The output stream is closed here whether the request succeeded or failed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static String startSession() {
        String result = null;
        try {
            // A cached session that has not expired yet is returned as is
            if (PreferenceUtil.getLongPreference("preference_cmm_ks_expiration_v3", 0L) > System.currentTimeMillis()) {
                return PreferenceUtil.getStringPreference("preference_cmm_ks_session_v3");
            }
            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("secret", "YOUR_KALTURA_SECRET");
            parameters.put("partnerId", AppConstants.KALTURA_PARTNER_ID.toString());
            parameters.put("expiry", "360000");
            parameters.put("privileges", "sview:*");
            parameters.put("type", "0");

            // The reply is parsed as XML, not JSON, even though the request body is JSON; a null
            // reply skips parsing and leaves result null.
            String response = postRequest(AppAplication.getInstance().getString(R.string.kaltura_server_url) + "api_v3/service/session/action/start", parameters);
            if (response != null) {
                XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                parser.setInput(new StringReader(response));
                int eventType = parser.getEventType();
                boolean done = false;
                String tagName = "";

                // The loop stops at the first TEXT event whose most recent start tag was "result".
                // For <xml><result>abc</result></xml>, it sees START_TAG xml, START_TAG result,
                // then TEXT abc, so it returns abc. tagName is not cleared on END_TAG.
                while (eventType != XmlPullParser.END_DOCUMENT && !done) {
                    switch (eventType) {
                        case XmlPullParser.START_DOCUMENT:
                            Log.d(TAG, "Start document");
                            break;
                        case XmlPullParser.START_TAG:
                            Log.d(TAG, "Start tag " + parser.getName());
                            tagName = parser.getName();
                            break;
                        case XmlPullParser.END_TAG:
                            Log.d(TAG, "End tag " + parser.getName());
                            break;
                        case XmlPullParser.TEXT:
                            Log.d(TAG, "Text " + parser.getText());
                            if (tagName.equals("result")) {
                                result = parser.getText();
                                done = true;
                            }
                            break;
                    }
                    // Once the value is found, the parser is not advanced again, which ends the
                    // loop without reading the rest of the document.
                    if (!done) {
                        eventType = parser.next();
                    }
                }
            }


        } catch (Exception e) {
            // Any parse or request error leaves result null, so the cache below is not updated.
            Log.e(TAG, "Error ws Request token: " + e.getMessage());
            e.printStackTrace();
        }
        if (result != null) {
            PreferenceUtil.setPreference("preference_cmm_ks_expiration_v3", System.currentTimeMillis() + 350 * 1000L);
            PreferenceUtil.setPreference("preference_cmm_ks_session_v3", result);
        }
        // Null is returned when no session could be obtained, and in that case the earlier cached
        // values stay as they were.
        return result;
    }
}
