/*
 * Plays one video, chosen by the fragment arguments, with the Kaltura PlayKit player, drives a
 * custom control overlay, and hands playback to a Google Cast receiver. onCreateView binds the
 * views, prepares Cast, unwraps the video model and asks the application for a Kaltura session.
 * Only when that session arrives does initPlayerWithSession create the player, attach listeners
 * and build the media source and Cast MediaInfo, then either play a live URL directly or load an
 * entry through the OVP provider. mVideoModel and isLive are set once from the arguments and steer
 * every later step, with each model type dispatched by the same instanceof chain. A one-second
 * Timer refreshes the seek bar and time text while the fragment is started, and the Cast session
 * listener is registered only between onResume and onPause.
 */
package com.zallatia.ui.stream.view;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ixvario.commons.util.Utils;
import com.kaltura.netkit.connect.response.ResultElement;
import com.kaltura.playkit.PKEvent;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.PKMediaEntry;
import com.kaltura.playkit.PKMediaFormat;
import com.kaltura.playkit.PKMediaSource;
import com.kaltura.playkit.PKPluginConfigs;
import com.kaltura.playkit.PlayKitManager;
import com.kaltura.playkit.Player;
import com.kaltura.playkit.PlayerEvent;
import com.kaltura.playkit.plugins.kava.KavaAnalyticsConfig;
import com.kaltura.playkit.plugins.kava.KavaAnalyticsPlugin;
import com.kaltura.playkit.providers.api.SimpleSessionProvider;
import com.kaltura.playkit.providers.base.OnMediaLoadCompletion;
import com.kaltura.playkit.providers.ovp.KalturaOvpMediaProvider;
import com.zallatia.R;
import com.zallatia.application.AppAplication;
import com.zallatia.cast.ExpandedControlsActivity;
import com.zallatia.common.interceptor.CastSessionInterceptorImpl;
import com.zallatia.model.ArticleModel;
import com.zallatia.model.LiveVideoModel;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.StreamModel;
import com.zallatia.model.VideoProgramModel;
import com.zallatia.ui.stream.VideoPlayerActivity;
import com.zallatia.utils.AppConstants;
import com.zallatia.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

/**
 * The interceptor callbacks implemented here only log; the Cast handoff is driven by the session
 * listener built in setupCastListener.
 */
public class VideoPlayerFragment extends Fragment implements CastSessionInterceptorImpl.CastSessionInterceptorCallbacks {
    private static final String TAG = VideoPlayerFragment.class.getSimpleName();
    Player player;
    View mainView;
    /**
     * Stays -1 until the first METADATA_AVAILABLE of a live video, where it takes the reported
     * duration; the negative value lets that one jump happen just once.
     */
    long playerPosition = -1;
    /**
     * Holds a StreamModel, ArticleModel, VideoProgramModel, ProgramModel.VideoModel or
     * LiveVideoModel, or null when the arguments carry none of their keys; with null every
     * instanceof chain below falls through.
     */
    Object mVideoModel;
    Timer mTimer;
    /**
     * Set in initUI and cleared at the end of the first onResume, so only the first resume pushes
     * media to a Cast session that was already connected.
     */
    boolean isFirstTime;
    /**
     * True for StreamModel and LiveVideoModel; it hides the seek bar and time text, skips the seek
     * listener and timer updates, and enables the one-time seek in METADATA_AVAILABLE.
     */
    boolean isLive = false;
    //cast
    private static final String ENTRY_ID = "entry_id";
    /**
     * Fixed ids given to the locally built entry on the live path (ENTRY_ID) and to the single
     * media source that createMediaSources returns.
     */
    private static final String MEDIA_SOURCE_ID = "source_id";
    /**
     * Written only on the live path; the OVP path prepares the player with a local config of the
     * same name.
     */
    private PKMediaConfig mediaConfig;
    CastContext mCastContext;
    private CastSession mCastSession;
    /**
     * Created in setupCastListener during onCreateView, so it exists before onResume registers it.
     */
    private SessionManagerListener<CastSession> mSessionManagerListener;
    /**
     * Built as a side effect of createMediaSources, so it stays null until the Kaltura session
     * arrives; a Cast connection before that stores the session but sends nothing remote.
     */
    private MediaInfo mSelectedMedia;
    private MediaRouteSelector mMediaRouteSelector;
    //ui
    RelativeLayout player_controls;
    ImageView player_play_pause_button;
    SeekBar player_seekBar;
    TextView player_timing_text;
    MediaRouteButton media_route_button;
    RelativeLayout video_view;
    /**
     * Mirrors the visibility last set by showPlayerControls, so a tap on video_view can flip it.
     */
    boolean playerControlsShown;
    ImageView player_back_arrow;
    RelativeLayout back_arrow_layout;

    /**
     * A null bundle is replaced by an empty one so getArguments() is non-null in initVideoInfo;
     * with no model key inside, mVideoModel stays null and the empty entry id leads to the loading
     * error.
     */
    public static VideoPlayerFragment newInstance(Bundle bundle) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Local playback is paused only when playing, so an idle or ended player is left as it is.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        // remove the Cast session listener while paused; it is added again in onResume()
        mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
    }

    public Player getPlayer() {
        return player;
    }

    @Override
    public void onStop() {
        // purge and cancel stop the refresh task; nulling the field lets onResume or the next
        // TRACKS_AVAILABLE start a fresh Timer, since a cancelled Timer cannot schedule again.
        if (mTimer != null) {
            mTimer.purge();
            mTimer.cancel();
            mTimer = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The player goes with the fragment, releasing its media player, view and listeners.
        if (player != null) {
            player.destroy();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The player exists only after the Kaltura session callback; until then no Timer starts
        // here, and TRACKS_AVAILABLE starts it instead.
        if (player != null) {
            if (mTimer == null) {
                initializeTimer();
            }
        }
        // Registering here pairs with the removal in onPause, so session events reach this
        // fragment only while it is resumed.
        mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
        // On the first resume only, if a Cast session with a remote client is already open, the
        // media is sent to it from position 0 with autoplay.
        if (isFirstTime && (mCastSession != null && mCastSession.getRemoteMediaClient() != null)) {
            loadRemoteMedia(0, true);
        }
        isFirstTime = false;
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.video_player_fragment, container, false);
        // Keeps the display on while the hosting window shows this player.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // The order matters: initComponents must run before initCast, which wires
        // media_route_button; initVideoInfo before initUI, which reads isLive; and mainView must
        // be set before the session callback, because initKalturaPlayer looks up player_root in
        // it.
        try {
            initComponents(fragmentView);
            setupCastListener();
            initCast();
            initVideoInfo();
            initUI();
            this.mainView = fragmentView;
            AppAplication.getInstance().getKalturaSession(new AppAplication.KalturaSessionCallback() {
                @Override
                public void onLoadSession(String ks) {
                    // A session that arrives after the user left makes no player.
                    if (getActivity() != null) {
                        initPlayerWithSession(ks);
                    }
                }
            });
        } catch (Exception e) {
            // Any exception during setup is printed and, when the host is VideoPlayerActivity,
            // turned into the loading error message; the inflated view is still returned.
            e.printStackTrace();
            if (getActivity() != null && getActivity() instanceof VideoPlayerActivity) {
                ((VideoPlayerActivity) getActivity()).showErrorLoadingVideo(R.string.error_loading_content);
            }
        }
        return fragmentView;
    }

    private void initComponents(View parent) {
        player_controls = parent.findViewById(R.id.player_controls);
        player_play_pause_button = parent.findViewById(R.id.player_play_pause_button);
        player_timing_text = parent.findViewById(R.id.player_timing_text);
        media_route_button = parent.findViewById(R.id.media_route_button);
        player_seekBar = parent.findViewById(R.id.player_seekBar);
        video_view = parent.findViewById(R.id.video_view);
        back_arrow_layout = parent.findViewById(R.id.back_arrow_layout);
        player_back_arrow = parent.findViewById(R.id.player_back_arrow);
    }


    private void initCast() {
        // Captures a session that is already connected so the first onResume can load media on it.
        mCastContext = CastContext.getSharedInstance(getActivity());
        mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
        // The receiver application id comes from manifest meta-data under this key, and the route
        // selector limits the Cast button to routes that support that receiver.
        String receiverId = Utils.getManifestMetaData(getContext(), "com.zallatia.AppId");
        Log.d(TAG, receiverId);
        // setup cast media control intent category
        mMediaRouteSelector = new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(receiverId)).build();

        // setup cast button
        CastButtonFactory.setUpMediaRouteButton(getActivity().getApplicationContext(), media_route_button);
        media_route_button.setRouteSelector(mMediaRouteSelector);
    }

    /**
     * Each model is looked up under its simple class name as the bundle key and unwrapped with
     * Parceler; the first matching key wins, and only StreamModel and LiveVideoModel mark the
     * video as live.
     */
    private void initVideoInfo() {
        //******  get the video model
        if (getArguments().containsKey(StreamModel.class.getSimpleName())) {
            mVideoModel = Parcels.unwrap(getArguments().getParcelable(StreamModel.class.getSimpleName()));
            isLive = true;
            //****** for article model
        } else if (getArguments().containsKey(ArticleModel.class.getSimpleName())) {
            mVideoModel = Parcels.unwrap(getArguments().getParcelable(ArticleModel.class.getSimpleName()));
            //******for video program model
        } else if (getArguments().containsKey(VideoProgramModel.class.getSimpleName())) {
            mVideoModel = Parcels.unwrap(getArguments().getParcelable(VideoProgramModel.class.getSimpleName()));
            //******for program videomodel
        } else if (getArguments().containsKey(ProgramModel.VideoModel.class.getSimpleName())) {
            mVideoModel = Parcels.unwrap(getArguments().getParcelable(ProgramModel.VideoModel.class.getSimpleName()));
            //******for live videomodel
        } else if (getArguments().containsKey(LiveVideoModel.class.getSimpleName())) {
            mVideoModel = Parcels.unwrap(getArguments().getParcelable(LiveVideoModel.class.getSimpleName()));
            isLive = true;
        }

    }

    private void initUI() {
        // MULTIPLY with white tints the seek bar's progress drawable.
        player_seekBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
        isFirstTime = true;
        if (isLive) {
            player_seekBar.setVisibility(View.GONE);
            player_timing_text.setVisibility(View.GONE);
        }
        // Controls start hidden; a tap on the video area shows them.
        showPlayerControls(false);
    }

    private void initPlayerWithSession(String ks) {
        // The player must exist before listeners are attached; createMediaSources runs on every
        // path because it also builds mSelectedMedia for Cast, even though only the live path
        // plays the returned sources.
        initKalturaPlayer(ks);
        setPlayerListeners();
        initListeners();
        List<PKMediaSource> mediaSources = createMediaSources(ks);
        // Carries the server URL, partner id and session string that the OVP provider uses for its
        // entry request.
        final SimpleSessionProvider sessionProvider = new SimpleSessionProvider(getString(R.string.kaltura_server_url), AppConstants.KALTURA_PARTNER_ID, ks);
        String entryID = "";
        if (mVideoModel instanceof StreamModel) {
            entryID = ((StreamModel) mVideoModel).getEntryId();
            //****** for article model
        } else if (mVideoModel instanceof ArticleModel) {
            entryID = ((ArticleModel) mVideoModel).getVideo().getId();
            //******for video program model
        } else if (mVideoModel instanceof VideoProgramModel) {
            entryID = ((VideoProgramModel) mVideoModel).getVideo();
            //******for program videomodel
        } else if (mVideoModel instanceof ProgramModel.VideoModel) {
            entryID = ((ProgramModel.VideoModel) mVideoModel).getId();
            //******for live videomodel
        } else if (mVideoModel instanceof LiveVideoModel) {
            // A live video has no entry id: its own source is played.
            mediaConfig = new PKMediaConfig().setMediaEntry(new PKMediaEntry().setId(ENTRY_ID).setSources(mediaSources));
            player.prepare(mediaConfig);
            player.play();
            return;
        }
        // An empty id, from no matching model or a model that returned an empty string, stops here
        // with the loading error when hosted by VideoPlayerActivity.
        if (entryID.isEmpty() && getActivity() != null && getActivity() instanceof VideoPlayerActivity) {
            ((VideoPlayerActivity) getActivity()).showErrorLoadingVideo(R.string.error_loading_content);
            return;
        }
        KalturaOvpMediaProvider mediaProvider = new KalturaOvpMediaProvider()
                .setSessionProvider(sessionProvider)
                .setEntryId(entryID);
        // The completion can arrive off the UI thread, so player work is posted to it, and it is
        // dropped when the fragment is already detached.
        mediaProvider.load(new OnMediaLoadCompletion() {
            @Override
            public void onComplete(final ResultElement<PKMediaEntry> response) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A response carrying neither an entry nor an error changes nothing on
                            // screen.
                            if (response.getResponse() != null) {
                                PKMediaEntry pkMediaEntry = response.getResponse();
                                PKMediaConfig mediaConfig = new PKMediaConfig().setMediaEntry(pkMediaEntry);
                                player.prepare(mediaConfig);
                                player.play();
                            } else if (response.getError() != null) {
                                Log.e(VideoPlayerFragment.TAG, "Error code: " + response.getError().getCode());
                                Log.e(VideoPlayerFragment.TAG, "Error message: " + response.getError().getMessage());
                                int error_message_id = R.string.error_loading_content;
                                // Error code "533" selects the not-authorized message; any other
                                // error code shows the generic loading message.
                                if (response.getError().getCode().equals("533")) {
                                    error_message_id = R.string.error_not_authorized;
                                }
                                //****reset the cmm ks expiration
                                PreferenceUtil.setPreference("preference_cmm_ks_expiration_v3", 0L);
                                if (getActivity() != null && getActivity() instanceof VideoPlayerActivity) {
                                    ((VideoPlayerActivity) getActivity()).showErrorLoadingVideo(error_message_id);
                                }
                            }
                        }
                    });
            }
        });
    }

    /**
     * Loads the player with the Kava analytics plugin configured for this entry and session, then
     * appends the player's view to player_root inside mainView.
     */
    private void initKalturaPlayer(String ks) {
        PKPluginConfigs pluginConfigs = createPluginConfigurations(ks);
        player = PlayKitManager.loadPlayer(getActivity(), pluginConfigs);
        LinearLayout playerRoot = mainView.findViewById(R.id.player_root);
        playerRoot.addView(player.getView());
    }

    private PKPluginConfigs createPluginConfigurations(String ks) {
        PKPluginConfigs pluginConfigs = new PKPluginConfigs();
        String entryID = "";
        // Same dispatch as initPlayerWithSession; the LiveVideoModel branch, like no match at all,
        // leaves entryID empty for the analytics config.
        if (mVideoModel instanceof StreamModel) {
            entryID = ((StreamModel) mVideoModel).getEntryId();
            //****** for article model
        } else if (mVideoModel instanceof ArticleModel) {
            entryID = ((ArticleModel) mVideoModel).getVideo().getId();
            //******for video program model
        } else if (mVideoModel instanceof VideoProgramModel) {
            entryID = ((VideoProgramModel) mVideoModel).getVideo();
            //******for program videomodel
        } else if (mVideoModel instanceof ProgramModel.VideoModel) {
            entryID = ((ProgramModel.VideoModel) mVideoModel).getId();
            //******for live videomodel
        } else if (mVideoModel instanceof LiveVideoModel) {
        }
        KavaAnalyticsConfig kavaConfig = new KavaAnalyticsConfig()
                .setPartnerId(AppConstants.KALTURA_PARTNER_ID)
                .setEntryId(entryID)
                .setApplicationVersion("1.2.5").setKs(ks);
        pluginConfigs.setPluginConfig(KavaAnalyticsPlugin.factory.getName(), kavaConfig);
        return pluginConfigs;
    }


    private void initListeners() {
        player_play_pause_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once the position has reached the duration, a tap replays instead of toggling;
                // for example, at 120000 of 120000 ms the video starts again.
                if (player.getCurrentPosition() >= player.getDuration()) {
                    //***** restart the video
                    player.replay();
                } else if (player.isPlaying()) {
                    //********player controls
                    player.pause();
                } else {
                    //********player controls
                    player.play();
                }
            }
        });
        if (!isLive) {
            // Live videos get no seek listener, matching their hidden seek bar.
            player_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                    // Only user changes seek, while the timer's setProgress calls pass false and
                    // start no seek. With progress as a percentage, 25 on a 200000 ms video seeks
                    // to 200000 * 25 / 100 = 50000 ms; multiplying first avoids losing precision
                    // to long division.
                    if (b) {
                        player.seekTo(player.getDuration() * progress / 100);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        video_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the video area toggles the overlay and the back arrow together.
                showPlayerControls(!playerControlsShown);
            }
        });
        player_back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // The back arrow goes through the activity's own back handling.
                    getActivity().onBackPressed();
                }
            }
        });
    }

    private void setPlayerListeners() {
        // Only the listed event types arrive here; several of them, such as CAN_PLAY, SEEKING and
        // DURATION_CHANGE, reach only the log lines.
        player.addEventListener(new PKEvent.Listener() {
            @Override
            public void onEvent(PKEvent event) {
                Log.d(TAG, "==== addEventListener " + event.eventType());
                Log.d(TAG, "Player Total duration => " + player.getDuration());
                Log.d(TAG, "Player current position => " + player.getCurrentPosition());
                if (event instanceof PlayerEvent) {
                    PlayerEvent playerEvent = (PlayerEvent) event;
                    PlayerEvent.Type type = playerEvent.type;
                    switch (type) {
                        case ENDED:
                            if (getActivity() != null) {
                                // The replay icon matches the replay branch of the play button,
                                // which fires once the position reaches the duration.
                                player_play_pause_button.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_replay_black_24dp));
                            }
                            break;

                        case TRACKS_AVAILABLE:
                            Log.d(TAG, "player state: " + type);
                            if (!isLive) {
                                // Sets the time text to zero against the now known duration,
                                // before any timer tick updates it.
                                player_timing_text.setText(getTextForDuration(0, player.getDuration()));
                            }
                            // A Timer is created only if none runs yet, so tracks that become
                            // available again do not add another.
                            if (mTimer == null) {
                                initializeTimer();
                            }
                            break;
                        case METADATA_AVAILABLE:
                            // For a live video, the first metadata event seeks to the position
                            // equal to the reported duration; setting playerPosition first keeps
                            // later events from seeking again.
                            if (isLive && playerPosition < 0) {
                                playerPosition = player.getDuration();
                                player.seekTo(playerPosition);
                            }
                            break;
                        case PLAYING:
                            if (getActivity() != null) {
                                player_play_pause_button.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_pause_black_24dp));
                            }
                            break;
                        case PAUSE:
                            if (getActivity() != null) {
                                player_play_pause_button.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_play_arrow_black_24dp));
                            }
                            break;
                        case ERROR:
                            Log.d(TAG, "player error: " + "Player error occurred.");
                            break;
                    }
                }
            }

        }, PlayerEvent.Type.PLAY, PlayerEvent.Type.PAUSE, PlayerEvent.Type.CAN_PLAY, PlayerEvent.Type.SEEKING, PlayerEvent.Type.SEEKED, PlayerEvent.Type.PLAYING, PlayerEvent.Type.ENDED, PlayerEvent.Type.TRACKS_AVAILABLE, PlayerEvent.Type.ERROR, PlayerEvent.Type.DURATION_CHANGE, PlayerEvent.Type.METADATA_AVAILABLE);
        // State changes are only logged; the cast assumes every event delivered here is a
        // StateChanged.
        player.addStateChangeListener(new PKEvent.Listener() {
            @Override
            public void onEvent(PKEvent event) {
                PlayerEvent.StateChanged stateChanged = (PlayerEvent.StateChanged) event;
                Log.d(TAG, "--- addStateChangeListener " + event.eventType() + " = " + stateChanged.newState);
                switch (stateChanged.newState) {
                    case BUFFERING:
                        Log.e(TAG, "StateChange Buffering");
                        break;
                    case READY:
                        Log.d(TAG, "StateChange Ready");
                        break;
                    case IDLE:
                        Log.d(TAG, "StateChange Idle");
                        break;
                    case LOADING:
                        Log.d(TAG, "StateChange Loading");
                        break;
                }
            }
        });
    }


    /**
     * Schedules the task at once and then every 1000 ms on the Timer's own thread; callers keep a
     * single Timer by checking mTimer for null first.
     */
    private void initializeTimer() {
        mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on a background thread. View and player updates are posted to the
                // UI thread, and they are skipped once the fragment is detached or its player is
                // gone.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isLive && player != null) {
                                player_timing_text.setText(getTextForDuration(player.getCurrentPosition(), player.getDuration()));
                                // The double cast avoids integer division: 30000 of 120000 ms
                                // gives 0.25 * 100 = 25, where long division would give 0.
                                player_seekBar.setProgress((int) ((double) player.getCurrentPosition() / player.getDuration() * 100));
                            }
                        }
                    });
                }
            }
        };
        mTimer.schedule(timerTask, 0, 1000);
    }

    /**
     * Builds "position / duration", for example "01:05 / 1:02:05".
     */
    private String getTextForDuration(long currentPosition, long duration) {
        return formatTimeString(currentPosition) + " / " + formatTimeString(duration);
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, dropping any remainder below a second:
     * 3725000 ms gives 1, 2 and 5, formatted as "1:02:05", while 65000 ms gives "01:05" with no
     * hour part.
     */
    private String formatTimeString(long time) {
        long millis = time;
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        return (hours > 0 ? hours + ":" : "") + String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * The overlay and the back arrow share one visibility, GONE when hidden.
     */
    private void showPlayerControls(boolean show) {
        player_controls.setVisibility(show ? View.VISIBLE : View.GONE);
        back_arrow_layout.setVisibility(show ? View.VISIBLE : View.GONE);
        playerControlsShown = show;
    }


    /**
     * Returns a list holding exactly one source; when no model matches, that source has only its
     * id, with no URL or format.
     */
    private List<PKMediaSource> createMediaSources(String ks) {
        List<PKMediaSource> mediaSourcesList = new ArrayList<>();
        PKMediaSource mediaSource = new PKMediaSource();
        mediaSource.setId(MEDIA_SOURCE_ID);
        String videoURL = null;
        String title = null;
        String description = null;
        String imageURL = null;
        PKMediaFormat pkMediaFormat = null;
        // Stream sources are played as HLS, and article and program videos as MP4.
        if (mVideoModel instanceof StreamModel) {
            videoURL = ((StreamModel) mVideoModel).getSource();
            pkMediaFormat = PKMediaFormat.hls;
            title = ((StreamModel) mVideoModel).getTitle();
            description = ((StreamModel) mVideoModel).getSubtitle();
            imageURL = ((StreamModel) mVideoModel).getImage();
            //****** for article model
        } else if (mVideoModel instanceof ArticleModel) {
            videoURL = ((ArticleModel) mVideoModel).getVideo().getSource();
            pkMediaFormat = PKMediaFormat.mp4;
            title = ((ArticleModel) mVideoModel).getTitle();
            description = ((ArticleModel) mVideoModel).getSubtitle();
            imageURL = ((ArticleModel) mVideoModel).getImage();
            //******for video program model
        } else if (mVideoModel instanceof VideoProgramModel) {
            videoURL = ((VideoProgramModel) mVideoModel).getSource();
            pkMediaFormat = PKMediaFormat.mp4;
            title = ((VideoProgramModel) mVideoModel).getTitle();
            description = ((VideoProgramModel) mVideoModel).getDescription();
            imageURL = ((VideoProgramModel) mVideoModel).getImage();
            //******for program videomodel
        } else if (mVideoModel instanceof ProgramModel.VideoModel) {
            videoURL = ((ProgramModel.VideoModel) mVideoModel).getSource();
            pkMediaFormat = PKMediaFormat.mp4;
            title = ((ProgramModel.VideoModel) mVideoModel).getTitle();
            description = "";
            imageURL = ((ProgramModel.VideoModel) mVideoModel).getImage();
            //******for live videomodel
        } else if (mVideoModel instanceof LiveVideoModel) {
            videoURL = ((LiveVideoModel) mVideoModel).getSource();
            // A live URL containing ".m3u8" is played as HLS; any other is treated as MP4.
            pkMediaFormat = videoURL.contains(".m3u8") ? PKMediaFormat.hls : PKMediaFormat.mp4;
            imageURL = ((LiveVideoModel) mVideoModel).getImage();
            title = "live";
            description = "";
        }
        if (videoURL != null) {
            // The local source gets the URL passed through getKalturaURLWithSession with the
            // session, while the Cast MediaInfo below receives the unchanged URL.
            mediaSource.setUrl(AppAplication.getKalturaURLWithSession(videoURL, ks));
            mediaSource.setMediaFormat(pkMediaFormat);
        }
        mediaSourcesList.add(mediaSource);
        // Duration 0 leaves the Cast stream duration unset; without a matched format, the MP4 MIME
        // type is used.
        mSelectedMedia = buildMediaInfo(videoURL, pkMediaFormat != null ? pkMediaFormat.mimeType : PKMediaFormat.mp4.mimeType, 0, title, description, imageURL);
        return mediaSourcesList;
    }

    /**
     * Wraps the URL and MIME type in a buffered Cast MediaInfo, adding movie metadata for
     * whichever of title, subtitle and image are given.
     */
    private MediaInfo buildMediaInfo(String url, String mimeType, long duration, String title, String subtitle, String imageUrl) {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        if (title != null) {
            movieMetadata.putString(MediaMetadata.KEY_TITLE, title);
        }
        if (subtitle != null) {
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        }
        // An image is added only for a non-empty URL, yet metadata is attached whenever any of the
        // three values is non-null, so an empty image URL alone still attaches metadata with no
        // fields.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            movieMetadata.addImage(new WebImage(Uri.parse(imageUrl)));
        }

        MediaInfo.Builder builder = new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(mimeType);
        if (title != null || subtitle != null || imageUrl != null) {
            builder.setMetadata(movieMetadata);
        }
        if (duration != 0) {
            builder.setStreamDuration(duration);
        }
        return builder.build();
    }

    ////////////////////////////////////// CastSessionInterceptorImpl //////////////////////////////////////

    @Override
    public void onApplicationCastConnected(CastSession session) {
        // Only logged; starting remote playback happens in the session listener's
        // onApplicationConnected.
        Log.d(TAG, "--------- onApplicationCastConnected");
    }

    @Override
    public void onApplicationCastDisconnected() {
        Log.d(TAG, "--------- onApplicationCastDisconnected");
    }

    private void setupCastListener() {
        // Started and resumed sessions go to onApplicationConnected, ended and failed ones to
        // onApplicationDisconnected, which only logs, and the remaining callbacks only log.
        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
                Log.d(TAG, "--------- onSessionEnded");
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
                Log.d(TAG, "--------- onSessionResumed");
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
                Log.d(TAG, "--------- onSessionResumeFailed");
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
                Log.d(TAG, "--------- onSessionStarted");
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
                Log.d(TAG, "--------- onSessionStartFailed");
            }

            @Override
            public void onSessionStarting(CastSession session) {
                Log.d(TAG, "--------- onSessionStarting");
            }

            @Override
            public void onSessionEnding(CastSession session) {
                Log.d(TAG, "--------- onSessionEnding");
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
                Log.d(TAG, "--------- onSessionResuming");
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
                Log.d(TAG, "--------- onSessionSuspended");
            }

            // Stores the session so loadRemoteMedia can use it; nothing is sent while
            // mSelectedMedia is still null.
            private void onApplicationConnected(CastSession castSession) {
                Log.d(TAG, "--------- onApplicationConnected");
                mCastSession = castSession;
                if (mSelectedMedia != null) {
                    //********player controls
                    player.pause();
                    // Local playback is paused first so the content does not play on both devices.
                    // The local position is passed as the remote start position.
                    loadRemoteMedia((int) player.getCurrentPosition(), true);
                }
            }

            private void onApplicationDisconnected() {
                Log.d(TAG, "--------- onApplicationDisconnected");
            }
        };
    }

    /**
     * Returns without effect when there is no session or remote client; position is in
     * milliseconds.
     */
    private void loadRemoteMedia(int position, boolean autoPlay) {
        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        // The listener acts once: the first status update while attached opens
        // ExpandedControlsActivity and removes itself, while updates that come while detached
        // leave it registered.
        remoteMediaClient.addListener(new RemoteMediaClient.Listener() {
            @Override
            public void onStatusUpdated() {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), ExpandedControlsActivity.class);
                    startActivity(intent);
                    remoteMediaClient.removeListener(this);
                }
            }

            @Override
            public void onMetadataUpdated() {

            }

            @Override
            public void onQueueStatusUpdated() {

            }

            @Override
            public void onPreloadStatusUpdated() {

            }

            @Override
            public void onSendingRemoteMediaRequest() {

            }

            @Override
            public void onAdBreakStatusUpdated() {

            }
        });
        // The load is sent after the listener is attached, so the status update that follows it
        // reaches the listener.
        remoteMediaClient.load(mSelectedMedia, autoPlay, position);
    }
}
