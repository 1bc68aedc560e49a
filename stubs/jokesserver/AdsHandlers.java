// Stand-in server, push and stats part: answers GcmRegisterRequest (keeps each user's GCM registration
// id and notification flags; an unregister drops them) and StatsRequest (keeps every stats batch it is
// sent: client id, version and the events). It reads and writes the messages by their field numbers
// (client/Ratings$GcmRegisterRequest, $GcmRegisterResponse, com/zalnonex/proto/stats/StatsRequest,
// StatsData, com/zalnonex/proto/PromotionMessage).
package jokesserver;

import com.appspot.swisscodemonkeys.client.Ratings$GcmRegisterResponse;
import com.appspot.swisscodemonkeys.proto.EmptyMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdsHandlers {

    /** A user's push registration. */
    public static final class Registration {
        public final String registrationId;
        public final long flags;

        Registration(String registrationId, long flags) {
            this.registrationId = registrationId;
            this.flags = flags;
        }
    }

    /** One stats event as sent. */
    public static final class StatsEvent {
        public long sequence;
        public int kind;
        public ByteString payload = ByteString.EMPTY;
        public int sampleRate;
    }

    /** One stats batch as sent. */
    public static final class StatsBatch {
        public String version;
        public String clientId;
        public final List<StatsEvent> events = new ArrayList<StatsEvent>();
    }

    private final Map<String, Registration> registrations = new HashMap<String, Registration>();
    private final List<StatsBatch> batches = new ArrayList<StatsBatch>();

    /** Makes the handlers and registers GcmRegisterRequest and StatsRequest with the server. */
    public static AdsHandlers register(JokesServer server) {
        final AdsHandlers ads = new AdsHandlers();
        server.register("GcmRegisterRequest", new JokesServer.Handler() {
            @Override
            public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
                return Ratings$GcmRegisterResponse.PARSER.parseFrom(
                        ads.gcmRegister(call.payload.toByteArray(), call.userName));
            }
        });
        server.register("StatsRequest", new JokesServer.Handler() {
            @Override
            public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
                ads.stats(call.payload.toByteArray());
                return EmptyMessage.getDefaultInstance();
            }
        });
        return ads;
    }

    /** Fields: 1 registration id, 2 registered (false = unregister), 4 notification flags. */
    synchronized byte[] gcmRegister(byte[] request, String user) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(request);
        String id = null;
        boolean registered = false;
        long flags = 0;
        for (int tag; (tag = in.readTag()) != 0;) {
            switch (tag >>> 3) {
                case 1: id = in.readString(); break;
                case 2: registered = in.readBool(); break;
                case 4: flags = in.readInt64(); break;
                default: in.skipField(tag);
            }
        }
        boolean success;
        if (registered) {
            success = id != null;
            if (success) {
                registrations.put(user, new Registration(id, flags));
            }
        } else {
            success = true;
            registrations.remove(user);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeBool(1, success);
        out.flush();
        return bytes.toByteArray();
    }

    /** StatsRequest 1: StatsData {1 version, 3 events, 4 client id}; event {1 sequence, 4 payload, 5 kind, 6 sample rate}. */
    synchronized void stats(byte[] request) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(request);
        for (int tag; (tag = in.readTag()) != 0;) {
            if (tag >>> 3 == 1) {
                batches.add(statsData(CodedInputStream.newInstance(in.readBytes().toByteArray())));
            } else {
                in.skipField(tag);
            }
        }
    }

    private static StatsBatch statsData(CodedInputStream in) throws IOException {
        StatsBatch batch = new StatsBatch();
        for (int tag; (tag = in.readTag()) != 0;) {
            switch (tag >>> 3) {
                case 1: batch.version = in.readString(); break;
                case 3: batch.events.add(event(CodedInputStream.newInstance(in.readBytes().toByteArray()))); break;
                case 4: batch.clientId = in.readString(); break;
                default: in.skipField(tag);
            }
        }
        return batch;
    }

    private static StatsEvent event(CodedInputStream in) throws IOException {
        StatsEvent event = new StatsEvent();
        for (int tag; (tag = in.readTag()) != 0;) {
            switch (tag >>> 3) {
                case 1: event.sequence = in.readInt64(); break;
                case 4: event.payload = in.readBytes(); break;
                case 5: event.kind = in.readEnum(); break;
                case 6: event.sampleRate = in.readInt32(); break;
                default: in.skipField(tag);
            }
        }
        return event;
    }

    public synchronized Registration registration(String user) {
        return registrations.get(user);
    }

    public synchronized List<StatsBatch> statsBatches() {
        return Collections.unmodifiableList(new ArrayList<StatsBatch>(batches));
    }
}
