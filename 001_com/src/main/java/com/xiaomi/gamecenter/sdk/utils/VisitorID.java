/*
 * Supplies a visitor id kept in three places: the app's private preferences, a file under .migame
 * on shared external storage, and one under .migame/<package name>. getVisitorId checks the cached
 * field, then preferences, then the package file, then the shared file, and generates a random
 * UUID only when every source is empty. The source that supplies the id is copied to some of the
 * stores it was missing from. init must be called before getInstance.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;

public class VisitorID {
	private static volatile VisitorID instance;
	
	public static void init(Context context){
		if(instance == null){
			instance = new VisitorID(context);
		}
	}
	
	/**
	 * Throws rather than returning null when init has not run.
	 */
	public static VisitorID getInstance(){
		if(instance == null){
			throw new IllegalStateException("please VisitorID.init() in application before use this method");
		}
		return instance;
	}
	
	private Context context;
	private String visitorId;

	/**
	 * Public, so an instance can also be built apart from the singleton; each instance caches its
	 * own id.
	 */
	public VisitorID(Context context) {
		this.context = context;
	}

	public String getVisitorId() {
		if(!TextUtils.isEmpty(visitorId)) return visitorId;

		SharedPreferences prefs = context.getSharedPreferences("migame", Context.MODE_PRIVATE);
		String	name = prefs.getString("visitor_id", "");

		// Preferences hit: recreates either external file that is missing, without checking what
		// an existing file holds.
		if(!TextUtils.isEmpty(name)){
			visitorId = name;
			if(!hasPackageExternalFile()){
				writePackageExternalId(visitorId);
			}
			if(!hasExternalFile()){
				writeExternalId(visitorId);
			}
			return visitorId;
		}

			// Package file hit: only preferences are refilled, and the shared file is left as it
			// is.
			name = readPackageExternalId();
			if (!TextUtils.isEmpty(name)) {
				visitorId = name;
				saveToPrefs(visitorId);
				return visitorId;
			}

			// Shared file hit: preferences and the package file are both refilled.
			name = readExternalId();
			if (!TextUtils.isEmpty(name)) {
				visitorId = name;
				saveToPrefs(visitorId);
				writePackageExternalId(visitorId);
				return visitorId;
			}

		// No stored id anywhere: a fresh random UUID goes to all three places.
		visitorId = UUID.randomUUID().toString();
		saveToPrefs(visitorId);
		writeExternalId(visitorId);
		writePackageExternalId(visitorId);

		return visitorId;
	}

	/**
	 * Empty ids are ignored; commit writes synchronously.
	 */
	private void saveToPrefs(String visitorId){
	if(TextUtils.isEmpty(visitorId)) return;
	SharedPreferences prefs = context.getSharedPreferences("migame",
		Context.MODE_PRIVATE);
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("visitor_id", visitorId);
	editor.commit();
}

	/**
	 * Joins every line with the line breaks dropped. Returns an empty string when storage isn't
	 * mounted or the file is absent, and whatever was read before a read error.
	 */
	private static String readExternalId(){
	StringBuffer sb = new StringBuffer();
	try {
		boolean hasStorage = Environment.getExternalStorageState().equals(
			Environment.MEDIA_MOUNTED);
		if(!hasStorage) return "";

		File willFile = new File(Environment.getExternalStorageDirectory(),
			".migame/aglobalidentifier");
		if(!willFile.exists()) return "";

		try {
			BufferedReader br = new BufferedReader(new FileReader(willFile));
			String line = null;
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			br.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	} catch (Exception e) {
		e.printStackTrace();
	}

	return sb.toString();
}

	/**
	 * Overwrites the shared file, creating .migame when needed; skipped for an empty id or
	 * unmounted storage.
	 */
	private static void writeExternalId(String visitorId){
	if(TextUtils.isEmpty(visitorId)) return;
	try {
		boolean hasStorage = Environment.getExternalStorageState().equals(
			Environment.MEDIA_MOUNTED);
		if(!hasStorage) return;

		File willDir = new File(Environment.getExternalStorageDirectory(),
			".migame");
		if(!willDir.exists()) willDir.mkdirs();

		File willFile = new File(willDir, "aglobalidentifier");
		try {
			BufferedWriter bw = new BufferedWriter(new FileWriter(willFile));
			bw.write(visitorId);
			bw.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
}

	private String readPackageExternalId(){
	StringBuffer sb = new StringBuffer();
	try {
		boolean hasStorage = Environment.getExternalStorageState().equals(
			Environment.MEDIA_MOUNTED);
		if(!hasStorage) return "";

		File willFile = new File(Environment.getExternalStorageDirectory(),
			".migame/"+context.getPackageName()+"/aglobalidentifier");
		if(!willFile.exists()) return "";

		try {
			BufferedReader br = new BufferedReader(new FileReader(willFile));
			String line = null;
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			br.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	} catch (Exception e) {
		e.printStackTrace();
	}

	return sb.toString();
}

	/**
	 * Opens the file in append mode and does not check the mount state first; callers reach here
	 * when the file is absent or read back empty.
	 */
	private void writePackageExternalId(String visitorId){
	if(TextUtils.isEmpty(visitorId)) return;
	try {
		File willDir = new File(Environment.getExternalStorageDirectory(),
			".migame/"+context.getPackageName());
		if(!willDir.exists()) willDir.mkdirs();

		File willFile = new File(willDir, "aglobalidentifier");
		try {
			BufferedWriter bw = new BufferedWriter(new FileWriter(willFile, true));
			bw.write(visitorId);
			bw.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
}

	/**
	 * Only checks existence, so an empty file counts as present; an exception counts as absent.
	 */
	private boolean hasPackageExternalFile() {
	try {
		File willFile = new File(Environment.getExternalStorageDirectory(),
			".migame/"+context.getPackageName()+"/aglobalidentifier");
		if(!willFile.exists()) return false;
	} catch (Exception e) {
		e.printStackTrace();
		return false;
	}
	return true;
}

	/**
	 * Same existence-only check for the shared file.
	 */
	private static boolean hasExternalFile(){
	try {
		File willFile = new File(Environment.getExternalStorageDirectory(),
			".migame/aglobalidentifier");
		if(!willFile.exists()) return false;
	} catch (Exception e) {
		e.printStackTrace();
		return false;
	}
	return true;
}
}
