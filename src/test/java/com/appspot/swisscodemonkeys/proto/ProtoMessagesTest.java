/*
 * Serializes protocol buffer messages with toByteArray, parses them back and checks that each
 * field survives. The cases are a login reply carrying a nested status record, two serialized
 * replies joined into one byte array, a nested signature message whose presence bits are set by
 * hand, and a list of events read from a stream. Each test builds its own messages, so no state is
 * shared between tests.
 */
package com.appspot.swisscodemonkeys.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.zalnonex.proto.PromotionList;
import com.zalnonex.proto.PromotionListBuilder;
import com.zalnonex.proto.PromotionMessage;
import com.zalnonex.proto.PromotionMessageBuilder;
import com.zalnonex.proto.stats.EventType;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The login and stats messages survive a write and a parse as the app uses them.
 */
public class ProtoMessagesTest {

  @Test
  public void authResponseKeepsAccountAndStatus() throws Exception {
    Record status = Record.newBuilder().setEnabled(true).setLabel("ann@example.com").build();
    Thing sent = Thing.newBuilder().setTitle("acc-1").setSubtitle("insecure").setSummary("secure")
        .setSection(status).build();

    // PARSER.parseFrom reads the whole array as one Thing, just as the status bytes are parsed
    // with Record.parseFrom below.
    Thing login = Thing.PARSER.parseFrom(sent.toByteArray());

    assertTrue(login.hasTitle());
    assertEquals("acc-1", login.getTitle());
    assertEquals("insecure", login.getSubtitle());
    assertEquals("secure", login.getSummary());
    // LoginStore keeps the status as bytes and reads it back with Record.parseFrom.
    Record stored = Record.parseFrom(login.getSection().toByteArray());
    // The raw label field is cast to ByteString and decoded as UTF-8, so the check looks at the
    // stored bytes rather than at a getter's result.
    assertTrue(stored.enabled);
    assertTrue(stored.hasLabel());
    assertEquals("ann@example.com", ((ByteString) stored.label).toStringUtf8());
  }

  @Test
  public void repeatedSectionIsMergedIntoTheFirst() throws Exception {
    byte[] first = Thing.newBuilder().setSection(Record.newBuilder().setEnabled(true).build())
        .build().toByteArray();
    byte[] second = Thing.newBuilder().setSection(Record.newBuilder().setLabel("b").build())
        .build().toByteArray();
    // On the wire, two serialized messages laid end to end parse as one message in which the
    // second is merged into the first.
    byte[] both = new byte[first.length + second.length];
    System.arraycopy(first, 0, both, 0, first.length);
    System.arraycopy(second, 0, both, first.length, second.length);

    // The section field occurs twice, and the protobuf parser merges the two occurrences: enabled
    // comes from the first part and label "b" from the second.
    Record section = Thing.PARSER.parseFrom(both).getSection();

    assertTrue(section.enabled);
    assertEquals("b", ((ByteString) section.label).toStringUtf8());
    // Neither part set a title, so merging leaves it absent.
    assertFalse(Thing.PARSER.parseFrom(both).hasTitle());
  }

  @Test
  public void signatureTravelsInNestedMessage() throws Exception {
    // Built as LoginStore.buildSignature and LoginRequiredHandler.buildRequest do.
    NestedValueBuilder value = NestedValue.newBuilder();
    // Each value is paired with its presence bit, 1 for accountId and 2 for signature, so build
    // and serialization treat the field as set.
    value.bitField0 |= 1;
    value.accountId = "acc-1";
    value.bitField0 |= 2;
    value.signature = "sig";
    NestedMessageBuilder message = NestedMessage.newBuilder();
    message.value = value.build();
    // Bit 1 on the outer builder marks value as present, and without it the nested message would
    // not be written.
    message.bitField0 |= 1;

    NestedMessage parsed = NestedMessage.PARSER.parseFrom(message.build().toByteArray());

    // Only the value field was set, so the parsed message has just bit 1.
    assertEquals(1, parsed.bitField0);
    assertEquals("acc-1", ((ByteString) parsed.value.accountId).toStringUtf8());
    assertEquals("sig", ((ByteString) parsed.value.signature).toStringUtf8());
  }

  @Test
  public void eventBufferKeepsEveryEvent() throws Exception {
    List<PromotionMessage> events = new ArrayList<PromotionMessage>();
    // Three events with sequences 1000, 1001 and 1002 and payloads "payload 0" to "payload 2".
    for (int i = 0; i < 3; i++) {
      PromotionMessageBuilder event = PromotionMessage.newBuilder();
      event.setSequence(1000L + i);
      event.setKind(EventType.APPS);
      event.setPayload(ByteString.copyFromUtf8("payload " + i));
      event.setFlags(5);
      events.add(event.build());
    }
    // Stored as StatsLogger.flushToDisk does and read back as loadSavedEvents does.
    PromotionListBuilder builder = PromotionList.newBuilder();
    // The apps list is made mutable before addAll appends to it directly.
    builder.ensureAppsMutable();
    builder.apps.addAll(events);
    byte[] stored = builder.build().toByteArray();

    // Parsing from an InputStream reads until the stream ends.
    PromotionList loaded = PromotionList.parseFrom(new ByteArrayInputStream(stored));

    assertEquals(3, loaded.apps.size());
    for (int i = 0; i < 3; i++) {
      // Comparing the byte form at each index checks the order of the events as well as their
      // contents.
      assertArrayEquals(events.get(i).toByteArray(), loaded.apps.get(i).toByteArray());
    }
  }
}
