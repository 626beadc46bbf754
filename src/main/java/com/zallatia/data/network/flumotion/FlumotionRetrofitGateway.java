/*
 * Fetches live stream details for a stream type and turns each JSON reply into a StreamEntity. The
 * radio and TV paths both run replies through an error filter, then copy "url" and "entry_id" into
 * the entity. When "url" is absent, a string resource is used instead. The filter throws
 * ZALLATIAException for a null reply, an error flag or an unreadable error field, so subscribers
 * see it as onError and the map step never runs for that reply. Any other type emits one empty
 * entity without a network request. The shared context is used only to read string resources.
 */
package com.zallatia.data.network.flumotion;

import android.content.Context;
import android.webkit.URLUtil;

import com.ixvario.commons.util.Utils;
import com.zallatia.data.R;
import com.zallatia.data.entity.StreamEntity;
import com.zallatia.data.exception.ZALLATIAException;
import com.zallatia.data.network.zallatia.ZALLATIARetrofitGateway;
import com.zallatia.data.network.zallatia.ZALLATIAService;
import com.zallatia.domain.Stream;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class FlumotionRetrofitGateway implements FlumotionGateway {

  private final static String TAG = FlumotionRetrofitGateway.class.getSimpleName();
  /**
   * Read by the map functions and the error filter to load string resources.
   */
  private Context mContext;
  private FlumotionService mService;
  private ZALLATIAService mZallatiaService;

  public FlumotionRetrofitGateway(Context context, FlumotionService service, ZALLATIAService zallatiaService) {
    mContext = context;
    mService = service;
    mZallatiaService = zallatiaService;
  }

  @Override
  public Observable<StreamEntity> streamEntity(Stream.Type type) {
    // Radio and TV both read from the ZALLATIA service and share the same error filter and field
    // mapping.
    switch(type) {
      case RADIO:
        // The filter runs before map, so a rejected reply ends the stream with an error instead of
        // producing an entity.
        return mZallatiaService.streamRadio()
                .filter(new ErrorJSONObjectFilter())
                .map(new Func1<JSONObject, StreamEntity>() {
                  @Override public StreamEntity call(JSONObject jsonObject) {
                    StreamEntity entity = new StreamEntity();
                    if (jsonObject.has("url")) {
                      try {
                        // A read failure is logged and the URL stays unset.
                        entity.setUrl(jsonObject.getString("url"));
                      } catch (JSONException e) {
                        Timber.e(e, e.getMessage());
                      }
                    } else {
                      // With no "url" key, the entity gets the stream URL configured in resources.
                      entity.setUrl(mContext.getString(R.string.data_api_flumotion_tv_stream));
                    }
                    // "entry_id" is optional; when it is absent, the entry id stays unset.
                    if (jsonObject.has("entry_id")) {
                      try {
                        entity.setEntryId(jsonObject.getString("entry_id"));
                      } catch (JSONException e) {
                        Timber.e(e, e.getMessage());
                      }
                    }
                    return entity;
                  }
                });
      case TV:
        // Same filter and mapping as radio, but the request goes to the TV endpoint.
        return mZallatiaService.streamTV()
                .filter(new ErrorJSONObjectFilter())
                .map(new Func1<JSONObject, StreamEntity>() {
                  @Override public StreamEntity call(JSONObject jsonObject) {
                    StreamEntity entity = new StreamEntity();
                    if (jsonObject.has("url")) {
                      try {
                        entity.setUrl(jsonObject.getString("url"));
                      } catch (JSONException e) {
                        Timber.e(e, e.getMessage());
                      }
                    } else {
                      entity.setUrl(mContext.getString(R.string.data_api_flumotion_tv_stream));
                    }
                    if (jsonObject.has("entry_id")) {
                      try {
                        entity.setEntryId(jsonObject.getString("entry_id"));
                      } catch (JSONException e) {
                        Timber.e(e, e.getMessage());
                      }
                    }
                    return entity;
                  }
                });
      default:
        // Types other than RADIO and TV emit a single empty entity. A null type throws
        // NullPointerException at the switch.
        return Observable.just(new StreamEntity());
    }
  }

  /**
   * Playlist parser: it splits the text on the platform line separator and keeps only lines that
   * URLUtil accepts as http or https URLs. A header line such as "#EXTM3U" is therefore skipped,
   * and empty content gives an empty list.
   */
  private class M3UStreamEntityMapper implements Func1<String, List<StreamEntity>> {

    @Override public List<StreamEntity> call(String content) {
      List<StreamEntity> list = new ArrayList<>();
      if (Utils.hasValue(content)) {
        String lineSeparator = System.getProperty("line.separator");
        String[] lines = content.split(lineSeparator);
        for (String line : lines) {
          if (URLUtil.isNetworkUrl(line)) {
            StreamEntity streamEntity = new StreamEntity();
            streamEntity.setUrl(line);
            list.add(streamEntity);
          }
        }
      }
      return list;
    }
  }

  private class ErrorJSONObjectFilter implements Func1<JSONObject, Boolean> {
    /**
     * Returns true for every reply that gets through, so a reply is only ever rejected by a thrown
     * exception.
     */
    @Override public Boolean call(JSONObject jsonObject) {
      try {
        if (jsonObject == null) {
          // A null reply becomes an exception whose message comes from resources.
          throw new ZALLATIAException(mContext.getString(R.string.data_api_zallatia_error_response_empty));
        }
        // A non-boolean "error" value raises JSONException, which is rethrown as ZALLATIAException.
        if (jsonObject.has("error") && jsonObject.getBoolean("error")) {
          // Stays empty when the error reply carries no "msg".
          String errorMessage = "";
          if (jsonObject.has("msg")) {
            errorMessage = jsonObject.getString("msg");
          }
          throw new ZALLATIAException(errorMessage);
        }
      } catch (JSONException e) {
        Timber.e(e, e.getMessage());
        // ZALLATIAException thrown in the try is not a JSONException, so it passes through this
        // catch unchanged.
        throw new ZALLATIAException(e.getMessage());
      }
      return true;
    }
  }

}
