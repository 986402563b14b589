/*
 * Hooks into Gson so that a Message field holding a plain JSON string is read as null instead of
 * failing. create handles only the exact Message class and returns null for every other type,
 * letting Gson try its other factories. For Message, it wraps Gson's next adapter in
 * MessageAdapter, which writes unchanged and reads anything other than a string through the
 * wrapped adapter.
 */
package com.quadafen.playplex.cast.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MessageAdapterFactory implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The check compares raw classes by identity, so subclasses of Message are not handled here.
    if (!(type.getRawType() == (Message.class))) {
      return null;
    }
    // getDelegateAdapter skips this factory. Asking gson for the Message adapter directly would
    // return this factory's adapter again and recurse.
    TypeAdapter<Message> delegateAdapter =
        gson.getDelegateAdapter(this, (TypeToken<Message>) type);
    MessageAdapter messageAdapter = new MessageAdapter(delegateAdapter);
    return (TypeAdapter<T>) messageAdapter;
  }

  public class MessageAdapter extends TypeAdapter<Message> {
    protected TypeAdapter<Message> defaultAdapter;

    public MessageAdapter(TypeAdapter<Message> defaultAdapter) {
      this.defaultAdapter = defaultAdapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Message message) throws IOException {
      // Serialization is untouched and fully delegated.
      defaultAdapter.write(jsonWriter, message);
    }

    @Override
    public Message read(JsonReader jsonReader) throws IOException {
      // A message given as a plain string is skipped and read as null.
      if (jsonReader.peek() == JsonToken.STRING) {
        jsonReader.skipValue();
        return null;
      }
      // Objects and every token other than a string go to the delegate adapter as they are.
      return defaultAdapter.read(jsonReader);
    }
  }
}
