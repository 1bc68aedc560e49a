/*
 * Builds Ratings$Blurb and related messages by setting their fields and presence bit field
 * directly. It then checks that serializing and parsing, rebuilding through toBuilder, and Java
 * object serialization give back the same bytes and values. Byte-for-byte comparison of
 * toByteArray output is the main check, so a field dropped or altered along any of these paths
 * fails a test.
 */
package com.appspot.swisscodemonkeys.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import org.junit.Test;

/** Messages keep what they were given on the wire, through their builders and through Java serialization. */
public class MessagesTest {

  /** A blurb with every field holding a distinct value; bits says which fields are present. */
  private static Ratings$Blurb blurb(int bits) {
    // Fields are assigned directly instead of through the builder, so only bitField0 decides which
    // of them are present when the message is written.
    Ratings$Blurb b = new Ratings$Blurb('\0');
    b.text = "joke";
    b.rating = 2;
    b.weight = 3.5f;
    b.votes = 4;
    b.title = "title";
    b.timestamp = 6;
    b.author = "author";
    b.likes = 8;
    b.views = 0xFF00FF00;
    b.priority = 0x80FF0000;
    b.url = "url";
    b.order = 12;
    b.reply = Ratings$Blurb.newBuilder().setTitle("reply").build();
    b.summary = "img.png";
    b.width = 15;
    b.pinned = true;
    b.image = Ratings$Image.newBuilder().setData(com.google.protobuf.ByteString.copyFromUtf8("png"))
        .setContentType(Ratings$Image$ContentType.PNG).build();
    b.count = 18;
    b.caption = "caption";
    b.visible = true;
    b.label = "label";
    b.hidden = true;
    b.expires = 23;
    b.rank = 24;
    b.height = 25;
    b.created = 26;
    b.updated = 27;
    b.tag = "tag";
    Ratings$Category category = new Ratings$Category('\0');
    category.name = "name";
    category.description = "description";
    category.sortOrder = 3;
    category.bitField0 = 7;
    b.category = category;
    // 0x1FFFFFFF sets the low 29 bits, one per field the builder test walks through; bit 0 must be
    // set for the required text, as the blurb(2) case shows.
    b.bitField0 = bits;
    return b;
  }

  @Test
  public void parsedMessagesKeepEveryFieldAndMissingRequiredFieldsAreRefused() throws Exception {
    Ratings$Blurb sent = blurb(0x1FFFFFFF);
    byte[] bytes = sent.toByteArray();
    Ratings$Blurb got = Ratings$Blurb.parseFrom(bytes);
    assertEquals("joke", got.getText());
    assertEquals(3.5f, got.weight, 0f);
    assertEquals(0xFF00FF00, got.views);
    assertEquals("url", got.getUrl());
    assertEquals("reply", got.reply.getText());
    assertEquals("label", got.getLabel());
    assertEquals(27, got.updated);
    assertEquals("name", got.category.getName());
    // Re-encoding the parsed copy must reproduce the exact bytes, so no field was lost or changed.
    assertArrayEquals(bytes, got.toByteArray());

    Ratings$GetJokesResponse response = new Ratings$GetJokesResponse('\0');
    response.categories = new Ratings$CategoryList('\0');
    // The same category appears twice, so the count read back must be 2.
    response.categories.categories_ = Arrays.asList(sent.category, sent.category);
    response.blurbs = Ratings$BlurbList.newBuilder()
        .addAllBlurbs(Arrays.asList(sent, blurb(1))).setName("next").build();
    response.blurbDetails = Ratings$BlurbDetails.getDefaultInstance();
    // 3 sets only the two lowest presence bits; the assertions then read categories and blurbs
    // back.
    response.bitField0_ = 3;
    Ratings$GetJokesResponse read = Ratings$GetJokesResponse.PARSER.parseFrom(response.toByteArray());
    assertEquals(2, read.categories.getCategoryCount());
    assertEquals("description", read.categories.getCategory(1).getDescription());
    assertEquals(2, read.blurbs.getBlurbsCount());
    assertEquals("next", read.blurbs.getName());
    assertArrayEquals(bytes, read.blurbs.getBlurbs(0).toByteArray());

    // A blurb without its required text is refused, with what was read attached.
    try {
      // blurb(2) marks only bit 1 present, so the rating is written but the required text is not,
      // and parsing must throw.
      Ratings$Blurb.parseFrom(blurb(2).toByteArray());
      fail();
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partial message still carries the rating 2 that was read before the required-field
      // check failed.
      assertEquals(2, ((Ratings$Blurb) e.getUnfinishedMessage()).rating);
    }
  }

  @Test
  public void blurbThroughItsBuilderKeepsEachField() {
    for (int bit = 0; bit < 29; bit++) {
      // The shift binds tighter than the or, so bit 3 gives binary 1001 = 9: the required text
      // plus one other field, which tries each field alone.
      Ratings$Blurb b = blurb(1 | 1 << bit);
      assertArrayEquals("field " + (bit + 1), b.toByteArray(), b.toBuilder().build().toByteArray());
    }
    Ratings$Blurb all = blurb(0x1FFFFFFF);
    assertArrayEquals(all.toByteArray(), all.toBuilder().build().toByteArray());
  }

  @Test
  public void blurbListSurvivesJavaSerialization() throws Exception {
    Ratings$BlurbList list = Ratings$BlurbList.newBuilder()
        .addAllBlurbs(Arrays.asList(blurb(0x1FFFFFFF))).setName("next").setPosition(4).build();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new ObjectOutputStream(out).writeObject(list);
    Object back = new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();
    assertTrue(back instanceof Ratings$BlurbList);
    assertArrayEquals(list.toByteArray(), ((Ratings$BlurbList) back).toByteArray());
    // The position set on the builder survives the round trip as well as the bytes.
    assertEquals(4, ((Ratings$BlurbList) back).position);
  }
}
