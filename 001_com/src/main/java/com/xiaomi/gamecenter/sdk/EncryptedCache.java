/*
 * Keeps string key-value pairs in one shared map and persists them to a single file as an
 * AES-encrypted block prefixed by its MD5 digest. init builds the only instance once, loading and
 * verifying the file, and getInstance returns null until that has worked. get and put touch only
 * memory, so changes reach disk only when save rewrites the whole file from the map.
 */
package com.xiaomi.gamecenter.sdk;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.exception.EInvalidException;
import cn.com.wali.basetool.utils.AESEncryption;
import cn.com.wali.basetool.utils.MD5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EncryptedCache
{
  private static EncryptedCache instance;
  private Context context;
  private File file;
  private String key;
  private ConcurrentHashMap<String, String> entries = new ConcurrentHashMap<>();

  /**
   * Once an instance exists, later calls are ignored, even with a different file.
   */
  public static void init(Context context, File file) throws EInvalidException
  {
    if (instance == null)
      instance = new EncryptedCache(context, file);
  }

  public static EncryptedCache getInstance()
  {
    return instance;
  }

  private EncryptedCache(Context context, File file)
    throws EInvalidException
  {
    this.context = context;
    this.key = "PLACEHOLDER_KEY_";
    // load reads the file before the field is set. A digest mismatch throws out of the constructor,
    // so the instance stays null.
    load(file);
    this.file = file;
  }

  public final synchronized String get(String key)
  {
    return this.entries.get(key);
  }

  /**
   * Null or empty keys and values are rejected, so writeUTF in save never meets a null.
   */
  public final synchronized void put(String key, String value)
  {
    if ((TextUtils.isEmpty(key)) || (TextUtils.isEmpty(value)))
      throw new IllegalArgumentException("key or value is null ");
    this.entries.put(key, value);
  }

  // File layout: 16-byte MD5 of the encrypted payload, followed by the AES-encrypted entries.
  public final synchronized void save()
  {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(buffer);
    try
    {
      // The count is stored as a 16-bit short and read back signed by load.
      out.writeShort(this.entries.size());
      Iterator<Map.Entry<String, String>> iterator = this.entries.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry<String, String> entry = iterator.next();
        out.writeUTF(entry.getKey());
        out.writeUTF(entry.getValue());
      }
    }
    catch (Exception e)
    {
      // A serialization failure returns before anything is written, leaving the old file as it
      // was.
      e.printStackTrace();
      return;
    }
    byte[] plain = buffer.toByteArray();
    byte[] encrypted;
    try
    {
      encrypted = AESEncryption.encrypt(plain, this.key.getBytes());
    }
    catch (Exception e)
    {
      // An encryption failure also returns silently without touching the file.
      return;
    }
    // The digest covers the encrypted bytes, which is what load recomputes and compares.
    byte[] digest = MD5.b(encrypted);
    try
    {
      FileOutputStream fileOut = new FileOutputStream(this.file);
      fileOut.write(digest, 0, 16);
      fileOut.write(encrypted);
      fileOut.close();
    }
    catch (Exception e)
    {
    }
  }

  private synchronized void load(File file)
    throws EInvalidException
  {
    byte[] data = null;
    try
    {
      RandomAccessFile raf = new RandomAccessFile(file, "r");
      data = new byte[(int)raf.length()];
      raf.readFully(data);
      raf.close();
    }
    catch (Exception e)
    {
      data = null;
    }
    // A missing, unreadable or shorter-than-16-byte file loads as empty with no exception.
    if ((data != null) && (data.length >= 16))
    {
      byte[] storedDigest = new byte[16];
      byte[] payload = new byte[data.length - 16];
      System.arraycopy(data, 0, storedDigest, 0, 16);
      System.arraycopy(data, 16, payload, 0, data.length - 16);
      byte[] digest = MD5.b(payload);
      for (int j = 0; j < 16; j++)
      {
        if (storedDigest[j] == digest[j])
          continue;
        // Any differing byte throws, so a changed or truncated file makes init fail.
        throw new EInvalidException();
      }
      byte[] decrypted;
      try
      {
        decrypted = AESEncryption.decrypt(payload, this.key.getBytes());
      }
      catch (Exception e)
      {
        // If the digest matches but decryption fails, the cache starts empty without an error.
        return;
      }
      DataInputStream in = new DataInputStream(new ByteArrayInputStream(decrypted));
      try
      {
        // Entries read before a malformed record stay in the map; the rest are dropped silently.
        int count = in.readShort();
        for (int j = 0; j < count; j++)
          this.entries.put(in.readUTF(), in.readUTF());
      }
      catch (Exception e)
      {
      }
    }
  }
}
