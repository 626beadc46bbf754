/*
 * Holds one push message and turns it into an Android notification. The Map constructor and
 * parseBundle build it from string key-value data, parsing the optional action JSON into an
 * ActionMessage subclass chosen by its code. buildNotification then puts that action, wrapped for
 * parcelling, into the app's launch intent and builds the notification around it. Fields are
 * package-private because the parcel wrappers in this package assign them directly. Each @Parcel
 * class keeps a no-argument constructor because those readers instantiate through it.
 */
package com.zallatia.model;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.ixvario.commons.util.Utils;
import com.zallatia.R;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;
import org.parceler.Parcels;

import timber.log.Timber;

@Parcel
public class MessageModel {

    /**
     * Codes carried in the JSON "code" field: 1000 marks a message with no action, and 1001
     * through 1006 each select one subclass.
     */
    public static final int ACTION_NONE = 1000;
    public static final int ACTION_GOOGLEPLAY = 1001;
    public static final int ACTION_BROWSER = 1002;
    public static final int ACTION_SECTION = 1003;
    public static final int ACTION_ARTICLE = 1004;
    public static final int ACTION_VIDEO = 1005;
    public static final int ACTION_PODCAST = 1006;

    /**
     * Defaults to 0 when the data has no id, and also serves as the pending intent request code.
     */
    int id;
    String message;
    String title;
    String subtitle;
    String tickerText;
    boolean vibrate;
    boolean sound;
    /**
     * Null when the action JSON is malformed, lacks a key its case needs, or carries a code
     * outside 1001 to 1006.
     */
    ActionMessage action;

    public MessageModel() {

    }

    /**
     * All values arrive as strings. A non-numeric id such as "abc" makes Integer.parseInt throw
     * NumberFormatException, which this constructor does not catch.
     */
    public MessageModel(Map<String, String> data) {
        this.id = data.containsKey("id") ? Integer.parseInt(data.get("id")) : 0;
        this.message = data.get("message");
        this.title = data.get("title");
        this.subtitle = data.get("subtitle");
        this.tickerText = data.get("tickerText");
        // Only the exact string "1" turns a flag on; "true" or "0" leave it false.
        this.vibrate = data.containsKey("vibrate") && data.get("vibrate").equals("1");
        this.sound = data.containsKey("sound") && data.get("sound").equals("1");

        if (data.containsKey("action")) {
            try {
                // Example: {"code":1004,"article_id":42} becomes an ArticleAction with code 1004
                // and article id 42. A missing key throws JSONException, which is logged and
                // leaves action null.
                JSONObject actionObj = new JSONObject(data.get("action"));
                int code = actionObj.getInt("code");
                // A code with no case, including 1000, matches nothing and leaves action null.
                switch (code) {
                    case ACTION_GOOGLEPLAY:
                        this.action = new GooglePlayAction(code, actionObj.getString("source"));
                        break;
                    case ACTION_BROWSER:
                        this.action = new BrowserAction(code, actionObj.getString("source"));
                        break;
                    case ACTION_SECTION:
                        this.action = new SectionAction(code, actionObj.getString("section"));
                        break;
                    case ACTION_ARTICLE:
                        this.action = new ArticleAction(code, actionObj.getLong("article_id"));
                        break;
                    case ACTION_VIDEO:
                        this.action = new VideoAction(code, actionObj.getString("source"));
                        break;
                    case ACTION_PODCAST:
                        this.action = new PodcastAction(code, actionObj.getString("source"));
                        break;
                }
            } catch (JSONException e) {
                Timber.e(e, e.getMessage());
            }
        } else {
            // Without an "action" key the message gets a bare ActionMessage with ACTION_NONE, so
            // action is not null in this case.
            this.action = new ActionMessage(ACTION_NONE);
        }
    }

    /**
     * Does the same parsing as the Map constructor, but reads a Bundle and fills the fields
     * through setters. Any exception outside the action JSON, such as a non-numeric id, makes it
     * return null instead of throwing.
     */
    public static MessageModel parseBundle(Bundle data) {
        try {
            MessageModel msg = new MessageModel();
            msg.setId(data.containsKey("id") ? Integer.parseInt(data.getString("id")) : 0);
            msg.setMessage(data.getString("message"));
            msg.setTitle(data.getString("title"));
            msg.setSubtitle(data.getString("subtitle"));
            msg.setTickerText(data.getString("tickerText"));
            msg.setVibrate(data.containsKey("vibrate") && data.getString("vibrate").equals("1"));
            msg.setSound(data.containsKey("sound") && data.getString("sound").equals("1"));

            if (data.containsKey("action")) {
                // JSON errors are caught here, so a bad action still yields a message, with action
                // left null.
                try {
                    JSONObject actionObj = new JSONObject(data.getString("action"));
                    int code = actionObj.getInt("code");
                    switch (code) {
                        case ACTION_GOOGLEPLAY:
                            msg.setAction(new GooglePlayAction(code, actionObj.getString("source")));
                            break;
                        case ACTION_BROWSER:
                            msg.setAction(new BrowserAction(code, actionObj.getString("source")));
                            break;
                        case ACTION_SECTION:
                            msg.setAction(new SectionAction(code, actionObj.getString("section")));
                            break;
                        case ACTION_ARTICLE:
                            msg.setAction(new ArticleAction(code, actionObj.getLong("article_id")));
                            break;
                        case ACTION_VIDEO:
                            msg.setAction(new VideoAction(code, actionObj.getString("source")));
                            break;
                        case ACTION_PODCAST:
                            msg.setAction(new PodcastAction(code, actionObj.getString("source")));
                            break;
                    }
                } catch (JSONException e) {
                    Timber.e(e, e.getMessage());
                }
            } else {
                msg.setAction(new ActionMessage(ACTION_NONE));
            }

            return msg;

        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Starts from the app's launch intent and attaches the action under its simple class name, for
     * example "ArticleAction", so the launched screen can look it up by type.
     */
    public Notification buildNotification(Context context) {
        Intent resultIntent = context.getPackageManager().getLaunchIntentForPackage(Utils.getPackageName(context));
        // Each subclass extends ActionMessage directly, so at most one branch matches; a bare
        // ActionMessage attaches no extra.
        if (getAction() instanceof GooglePlayAction) {
            // Wrapping by runtime class picks the subclass's own wrapper, so fields such as source
            // travel with the code.
            resultIntent.putExtra(GooglePlayAction.class.getSimpleName(), Parcels.wrap(getAction().getClass(), getAction()));
        } else if (getAction() instanceof BrowserAction) {
            resultIntent.putExtra(BrowserAction.class.getSimpleName(), Parcels.wrap(getAction().getClass(), getAction()));
        } else if (getAction() instanceof SectionAction) {
            resultIntent.putExtra(SectionAction.class.getSimpleName(), Parcels.wrap(getAction().getClass(), getAction()));
        } else if (getAction() instanceof ArticleAction) {
            resultIntent.putExtra(ArticleAction.class.getSimpleName(), Parcels.wrap(getAction().getClass(), getAction()));
        } else if (getAction() instanceof VideoAction) {
            resultIntent.putExtra(VideoAction.class.getSimpleName(), Parcels.wrap(getAction().getClass(), getAction()));
        } else if (getAction() instanceof PodcastAction) {
            resultIntent.putExtra(PodcastAction.class.getSimpleName(), Parcels.wrap(getAction().getClass(), getAction()));
        }
        // NEW_TASK together with CLEAR_TASK makes a tap start the app in a fresh task, replacing
        // any existing one.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The message id is used as request code so each message keeps its own pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, getId(), resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Posts on the fixed channel id "CMM_CHANNEL_01" at maximum priority.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,"CMM_CHANNEL_01");
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        // Sets the notification's time to 0 ms from the epoch rather than the posting time.
        notificationBuilder.setWhen(0);
        notificationBuilder.setSmallIcon(getSmallIcon());
        // The subtitle, not the title, becomes the heading; title and the vibrate and sound flags
        // do not reach the notification.
        notificationBuilder.setContentTitle(getSubtitle());
        // The message fills both the expanded big-text view and the collapsed one-line text.
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(getMessage()));
        notificationBuilder.setContentText(getMessage());
        notificationBuilder.setTicker(getTickerText());
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setDefaults(getDefaults());

        return notificationBuilder.build();
    }

    public int getDefaults() {
        // The sound and vibration flags are not consulted; all defaults are always applied.
        return Notification.DEFAULT_ALL;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTickerText() {
        return tickerText;
    }

    public void setTickerText(String tickerText) {
        this.tickerText = tickerText;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public boolean isSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public ActionMessage getAction() {
        return action;
    }

    public void setAction(ActionMessage action) {
        this.action = action;
    }

    /**
     * Every message uses the same small icon resource.
     */
    public int getSmallIcon() {
        return R.drawable.ic_notification;
    }

    /**
     * Base action holding only the code; MessageModel's parcel writer and reader store the action
     * through this type's wrapper.
     */
    @Parcel
    public static class ActionMessage {
        int code;

        /**
         * The parcel reader constructs through this no-argument constructor before setting code,
         * so removing it breaks reading.
         */
        public ActionMessage(){}

        public ActionMessage(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    /**
     * Code plus a source string, taken from the JSON "source" key for code 1001.
     */
    @Parcel
    public static class GooglePlayAction extends ActionMessage {
        String source;

        public GooglePlayAction(){}

        public GooglePlayAction(int code, String source) {
            super(code);
            this.source = source;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

    /**
     * Code plus a source string, taken from the JSON "source" key for code 1002.
     */
    @Parcel
    public static class BrowserAction extends ActionMessage {
        String source;

        public BrowserAction(){}

        public BrowserAction(int code, String source) {
            super(code);
            this.source = source;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

    /**
     * Code plus a section name, taken from the JSON "section" key for code 1003.
     */
    @Parcel
    public static class SectionAction extends ActionMessage {
        String section;

        public SectionAction(){}

        public SectionAction(int code, String section) {
            super(code);
            this.section = section;
        }

        public String getSection() {
            return section;
        }

        public void setSection(String section) {
            this.section = section;
        }
    }

    /**
     * Code plus a numeric id, read with getLong from the JSON "article_id" key for code 1004.
     */
    @Parcel
    public static class ArticleAction extends ActionMessage {
        long articleId;

        public ArticleAction(){}

        public ArticleAction(int code, long articleId) {
            super(code);
            this.articleId = articleId;
        }

        public long getArticleId() {
            return articleId;
        }

        public void setArticleId(long articleId) {
            this.articleId = articleId;
        }
    }

    /**
     * Code plus a source string, taken from the JSON "source" key for code 1005.
     */
    @Parcel
    public static class VideoAction extends ActionMessage {
        String source;

        public VideoAction(){}

        public VideoAction(int code, String source) {
            super(code);
            this.source = source;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

    /**
     * Code plus a source string, taken from the JSON "source" key for code 1006.
     */
    @Parcel
    public static class PodcastAction extends ActionMessage {
        String source;

        public PodcastAction(){}

        public PodcastAction(int code, String source) {
            super(code);
            this.source = source;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

}
