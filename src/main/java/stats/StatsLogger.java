/*
 * Collects stats events, stores them on disk and uploads them in batches to tracker servers named
 * in default shared preferences. logEventSampled drops repeats of the same type and payload hash,
 * and events that fail sampling. It then posts an EventRecorder to the private "sts" handler
 * thread, which appends to events and schedules run. run, also posted at construction, stores the
 * buffer when it is large or the store interval has passed. It sends when the buffer is large, or
 * when the send interval has passed with ten quiet seconds, and a successful send empties both the
 * buffer and the file.
 */
package stats;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import appbrain.internal.AppStorage;

import common.AdRequestInfo;
import common.ConnectivityHelper;
import common.ServerList;

import com.zalnonex.proto.stats.EventType;
import com.zalnonex.proto.PromotionList;
import com.zalnonex.proto.PromotionListBuilder;
import com.zalnonex.proto.PromotionMessage;
import com.zalnonex.proto.PromotionMessageBuilder;
import com.appspot.swisscodemonkeys.proto.EmptyMessage;
import com.zalnonex.proto.stats.StatsData;
import com.zalnonex.proto.stats.StatsDataBuilder;
import com.zalnonex.proto.stats.StatsRequest;
import com.zalnonex.proto.stats.StatsRequestBuilder;
import com.google.protobuf.ByteString;

import scm.proto.ChangeStateMetadata;
import scm.rpc.RpcClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatsLogger implements Runnable {
    private static final String TAG = StatsLogger.class.getSimpleName();
    private static StatsLogger instance = null;
    /**
     * Default sampling exponent for logEvent, from t_sample. A value of 0 keeps every event.
     */
    protected int sampleRate;
    /**
     * Seconds between uploads, from t_sendinterval; the default is 120.
     */
    private int sendInterval;
    /**
     * Seconds between disk stores and between run passes, from t_storeinterval; the default is 10.
     */
    int storeInterval;
    /**
     * Null until loadSettings finds a t_server value. While it is null, no event is recorded and
     * nothing is sent.
     */
    private RpcClient tracker;
    /**
     * Buffer size above which run stores and sends without waiting for the intervals; the default
     * is 200.
     */
    private int sendBufferSize;
    private volatile long lastSendTime;
    private volatile long lastStoreTime;
    /**
     * Time of the last recorded event in elapsedRealtime milliseconds. A send waits until 10 s
     * have passed since it.
     */
    volatile long lastEventTime;
    /**
     * True when events has changed since the last store. flushToDisk writes only while it is set.
     */
    boolean readyToFlush;
    /**
     * Pending events, restored from disk at construction, then appended by EventRecorder and
     * emptied by run after a successful send. EventRecorder caps the list at 1000.
     */
    final List<PromotionMessage> events;
    private final DedupCache seen;
    private final Context context;
    private final EmptyMessage config;
    /**
     * Empty, so preference keys are used as written, e.g. "t_server".
     */
    private final String prefix;
    private final AppStorage deviceInfo;
    final Handler handler;

    public StatsLogger(Context context) {
        this(context, ((byte)0));
    }

    private StatsLogger(Context ctx, byte zero) {
        super();
        this.tracker = null;
        this.seen = new DedupCache();
        this.lastSendTime = 0;
        this.lastStoreTime = 0;
        this.lastEventTime = 0;
        this.readyToFlush = true;
        this.events = new ArrayList<PromotionMessage>();
        this.context = ctx.getApplicationContext();
        this.config = null;
        this.prefix = "";
        this.deviceInfo = AppStorage.getInstance(ctx);
        // EventRecorder and run are both posted to this thread's handler, so they run one at a
        // time.
        HandlerThread thread = new HandlerThread("sts");
        thread.start();
        this.handler = new Handler(thread.getLooper());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // Both timestamps start at now, so the first store waits a full store interval unless the
        // buffer holds more than sendBufferSize events.
        this.lastEventTime = this.lastStoreTime = SystemClock.elapsedRealtime();
        this.loadSettings(prefs);
        this.loadSavedEvents();
        // The first store and send pass runs at once.
        this.handler.post(this);
        // ConnectivityHelper is given a SettingsLoader, which rereads these preferences when run.
        ConnectivityHelper.registerChangeListener(new SettingsLoader(this, prefs));
    }

    /**
     * Writes the whole buffer as one PromotionList to "scm_log_temp_proto", replacing the previous
     * file, and clears readyToFlush first. A failed write is swallowed and leaves readyToFlush
     * false. An empty buffer writes an empty list.
     */
    private void flushToDisk() {
        if(this.readyToFlush) {
            this.readyToFlush = false;
            this.lastStoreTime = SystemClock.elapsedRealtime();
            PromotionListBuilder builder = PromotionList.newBuilder();
            List<PromotionMessage> list = this.events;
            builder.ensureAppsMutable();
            builder.apps.addAll(list);
            try {
                FileOutputStream stream = this.context.openFileOutput("scm_log_temp_proto", Context.MODE_PRIVATE);
                try{
                    PromotionList msg = builder.build();
                    byte[] bytes = msg.toByteArray();
                    stream.write(bytes);
                } finally{
                    stream.close();
                }
            }
            catch(Exception e) {
            }
        }
    }

    /**
     * Changes nothing unless t_server holds at least two characters. The server list then comes
     * from server_tracker, falling back to the t_server value itself.
     */
    final synchronized void loadSettings(SharedPreferences prefs) {
        String server = prefs.getString(this.prefix + "t_server", null);
        if(server != null && server.length() > 1) {
            String trackerPrefix = this.prefix + "tracker";
            String tracker = prefs.getString("server_" + trackerPrefix, server);
            // A value "a,b" gives servers a and b. Parts are not trimmed, so spaces stay in the
            // names.
            List<String> serverlist = Arrays.asList(tracker.split(","));
            ServerList servers = new ServerList(serverlist);
            this.tracker = new RpcClient(this.context, servers);
            // A non-numeric value in these three settings throws NumberFormatException out of
            // loadSettings after tracker is already set. Only t_sample falls back to 0.
            this.sendInterval = Integer.parseInt(prefs.getString(this.prefix + "t_sendinterval", "120"));
            this.storeInterval = Integer.parseInt(prefs.getString(this.prefix + "t_storeinterval", "10"));
            this.sendBufferSize = Integer.parseInt(prefs.getString(this.prefix + "t_sendbuffersize", "200"));
            try {
                this.sampleRate = Integer.parseInt(prefs.getString(this.prefix + "t_sample", "0"));
            }
            catch(Exception e) {
                e.printStackTrace();
                this.sampleRate = 0;
            }
        }
    }

    /**
     * Adds the events saved by flushToDisk to the buffer. Returns true only when the file exists
     * and reading, parsing and closing it all succeed. A missing file or a read or parse error
     * returns false.
     */
    private boolean loadSavedEvents() {
        boolean loaded = false;
        try {
            File f = this.context.getFileStreamPath("scm_log_temp_proto");
            if(f.exists()) {
                FileInputStream stream = this.context.openFileInput("scm_log_temp_proto");
                try{
                    PromotionList events = PromotionList.parseFrom(stream);
                    this.events.addAll(events.apps);
                } finally{
                    stream.close();
                }
                loaded = true;
            }
        }
        catch(Exception e) {
            return loaded;
        }

        return loaded;
    }

    /**
     * Samples with the rate from settings.
     */
    public final void logEvent(EventType type, ByteString payload) {
        this.logEventSampled(type, payload, this.sampleRate);
    }

    public final void logEventSampled(EventType type, ByteString payload, int sampleRate) {
        boolean alreadySeen;
        // The key is the type name, a colon and the payload hash, or 0 when there is no payload.
        // Payloads with equal hashes count as the same event. The key is stored even when the
        // event is later sampled out or there is no tracker.
        String cacheKey = type.name() + ":" + (payload == null ? 0 : payload.hashCode());
        DedupCache cache = this.seen;
        if(cache.seen.containsKey(cacheKey)) {
            alreadySeen = true;
        }
        else {
            cache.seen.put(cacheKey, 1);
            alreadySeen = false;
        }

        if(!alreadySeen) {
            if(this.tracker != null && Sampler.shouldSample(sampleRate)) {
                // The message sequence is wall-clock milliseconds, and the sample rate used is
                // stored through setFlags.
                long now = System.currentTimeMillis();
                PromotionMessageBuilder msgbuilder = PromotionMessage.newBuilder();
                msgbuilder.setSequence(now);
                msgbuilder.setKind(type);
                if(payload != null) {
                    msgbuilder.setPayload(payload);
                }

                msgbuilder.setFlags(sampleRate);
                PromotionMessage msg = msgbuilder.build();
                // The message is built on the caller's thread; only the append runs on the handler
                // thread.
                this.handler.post(new EventRecorder(this, msg));
            }
        }
    }

    /**
     * One store-and-send pass on the handler thread. While events remain, it first replaces any
     * pending pass with one storeInterval seconds out, so passes repeat until the buffer empties
     * and EventRecorder starts them again.
     */
    public void run() {
        this.handler.removeCallbacks(this);
        if(!this.events.isEmpty()) {
            this.handler.postDelayed(this, (((long)this.storeInterval)) * 1000);
        }

        // For example, with storeInterval 10 a store happens once lastStoreTime is more than 10000
        // ms old, or at once when more than sendBufferSize events wait.
        if(this.events.size() > this.sendBufferSize || this.lastStoreTime < SystemClock.elapsedRealtime() - (((long)this.storeInterval)) * 1000) {
            this.flushToDisk();
            long newTime = SystemClock.elapsedRealtime();
            // With the defaults, a buffer of 200 or fewer sends only after 120 s since the last
            // send and 10 s without a new event.
            if(!this.events.isEmpty() && (this.events.size() > this.sendBufferSize || ((this.lastSendTime < newTime - (((long)this.sendInterval)) * 1000 && this.lastEventTime < SystemClock.elapsedRealtime() - 10000)))) {
                // Set before trying, so a failed send also waits a full sendInterval before the
                // next attempt.
                this.lastSendTime = SystemClock.elapsedRealtime();
                boolean sendSuccessful = false;
                if(this.tracker != null && !this.events.isEmpty()) {
                    // Allows up to 3 tries. A success breaks out of the loop, and any exception
                    // other than the I/O case below moves to the next try.
                    int retry = 0;
                    while(true) {
                        if(retry < 3) {
                            try {
                                AdRequestInfo requestInfo = AdRequestInfo.getInstance(this.context);
                                StatsDataBuilder eventListBuilder = StatsData.newBuilder();
                                eventListBuilder.bitField |= 1;
                                eventListBuilder.version = "V2";
                                ChangeStateMetadata metadata = this.deviceInfo.getMetadata();
                                // Missing device metadata or a missing client id throws here,
                                // which counts as a failed try.
                                if(metadata == null) {
                                    throw new NullPointerException();
                                }

                                eventListBuilder.metadata = metadata;
                                eventListBuilder.bitField |= 0x800000;
                                String clientId = requestInfo.clientId;
                                if(clientId == null) {
                                    throw new NullPointerException();
                                }

                                eventListBuilder.bitField |= 8;
                                eventListBuilder.clientId = clientId;
                                if(this.config != null) {
                                    eventListBuilder.setConfig(this.config);
                                }

                                eventListBuilder.addAllEvents(this.events);
                                StatsData eventList = eventListBuilder.build();
                                StatsRequestBuilder requestBuilder = StatsRequest.newBuilder();
                                if(eventList == null) {
                                    throw new NullPointerException();
                                }

                                requestBuilder.data = eventList;
                                requestBuilder.bitField |= 1;
                                StatsRequest request = requestBuilder.build();
                                // Waits on the call's result before counting the send as
                                // successful.
                                this.tracker.call(request, "StatsRequest", EmptyMessage.getDefaultInstance()).get();
                                sendSuccessful = true;
                                break;
                            }
                            catch(IOException e) {
                                // Only a "bad response" is retried; other I/O errors end the attempt.
                                if(e.getMessage() == null || !e.getMessage().contains("bad response")) {
                                    sendSuccessful = false;
                                    break;
                                }
                            }
                            catch(Exception e) {
                                ++retry;
                                continue;
                            }

                            ++retry;
                            continue;
                        }
                        else {
                            // After three failed tries, the events stay buffered for a later pass.
                            sendSuccessful = false;
                        }

                        break;
                    }
                }

                if(sendSuccessful) {
                    // Clearing and then flushing with readyToFlush set rewrites the file as an
                    // empty list, so sent events are not restored on the next start.
                    this.events.clear();
                    this.readyToFlush = true;
                    this.flushToDisk();
                }
            }
        }
    }
}
