/*
 * Keeps a process-wide list of per-app records and mirrors it to a binary file named pkginfo in
 * the app's files directory. Each record holds an app id, package name, label, enabled flag and
 * account type ordinal. init must run first: the constructor reads the file, and the instance
 * methods add records or set an account type, then rewrite the whole file after each change.
 * getAccountType is static and reads the shared list directly, returning the no-account type for
 * an unknown id. Records are matched by app id, and the first match wins.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.gamecenter.sdk.EncryptedCache;
import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class PackgeInfoHelper {

	private static PackgeInfoHelper instance;
	private Context context;

	private static ArrayList<ClientPkgInfo> pkgInfoList = new ArrayList<>();
	
	/**
	 * Only the first call builds the instance; later calls ignore their Context.
	 */
	public static void init(Context context){
		if(instance == null) {
			instance = new PackgeInfoHelper(context);
		}
		
	}

	/**
	 * Returns null until init has run.
	 */
	public static PackgeInfoHelper getInstance(){
		return instance;
	}
	private PackgeInfoHelper(Context context){
		this.context = context;
		loadFromFile();
	}
	
	/**
	 * Skips an app whose new app id is already listed, so each id appears at most once. New
	 * records start disabled with the no-account type, and then the whole list is saved.
	 */
	public final void addPackage(MiAppEntry mae) {
		if(mae == null) return;

		boolean repeat = false;
		String appId = mae.getNewAppId();
		if(pkgInfoList != null){
			for (ClientPkgInfo item : pkgInfoList) {
				if(item.appId.equals(appId)){
					repeat = true;
					break;
				}
			}
		}
		if(repeat) return;
		
		ClientPkgInfo itemInfo = new ClientPkgInfo();
		itemInfo.appId = mae.getNewAppId();
		itemInfo.pkgName = mae.getPkgName();
		itemInfo.pkgLabel = mae.getPkgLabel();
		itemInfo.enabled = false;
		pkgInfoList.add(itemInfo);

		try {
			saveToFile();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Only the first record with a matching id changes; an unknown id changes nothing and writes
	 * nothing.
	 */
	public final void updateAccountType(String appId, AccountType accountType){
		if(pkgInfoList == null || accountType == null) return;
		
		for (ClientPkgInfo itemInfo : pkgInfoList) {
			if(itemInfo.appId.equals(appId)){
				itemInfo.accountType = accountType.ordinal();
				saveToFile();
				break;
			}
		}
	}
	
	public static AccountType getAccountType(String appId){
		if(pkgInfoList != null){
			for (ClientPkgInfo itemInfo : pkgInfoList) {
				if(itemInfo.appId.equals(appId)){
					return AccountType.fromInt(itemInfo.accountType);
				}
			}
		}
		return AccountType.AccountType_NOACCOUNT;
	}
	
	/**
	 * Writes a count, then for each record three modified-UTF strings, a boolean and an int;
	 * loadFromFile reads in the same order, so both must change together. Null name and label
	 * become empty strings in the records themselves, since writeUTF rejects null. Any failure is
	 * only printed.
	 */
	private void saveToFile(){
		try{
			File localFile = new File(context.getFilesDir(), "pkginfo");
			FileOutputStream localFileOutputStream = new FileOutputStream(localFile);
			DataOutputStream dataOutputStream = new DataOutputStream(localFileOutputStream);
			dataOutputStream.writeInt(pkgInfoList.size());
			for (ClientPkgInfo pkgInfo : pkgInfoList) {
				dataOutputStream.writeUTF(pkgInfo.appId);
				if (pkgInfo.pkgName == null) pkgInfo.pkgName = "";
				dataOutputStream.writeUTF(pkgInfo.pkgName);
				if (pkgInfo.pkgLabel == null) pkgInfo.pkgLabel = "";
				dataOutputStream.writeUTF(pkgInfo.pkgLabel);
				dataOutputStream.writeBoolean(pkgInfo.enabled);
				dataOutputStream.writeInt(pkgInfo.accountType);
			}

			dataOutputStream.close();
			localFileOutputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void loadFromFile(){
		ArrayList<ClientPkgInfo> list = new ArrayList<ClientPkgInfo>();;
		
		try {
			File localFile = new File(context.getFilesDir(), "pkginfo");
			EncryptedCache cache = EncryptedCache.getInstance();
			String initCache = cache.get("init_package_info");
			// Until the encrypted cache holds init_package_info, any existing file is deleted and
			// the flag is set. The read below then fails and the load starts from an empty list.
			if(TextUtils.isEmpty(initCache) || initCache.equals("false")) {
				if(localFile.exists()) localFile.delete();
				cache.put("init_package_info","true");
				cache.save();
			}
			localFile = new File(context.getFilesDir(), "pkginfo");
			FileInputStream localFileInputStream = new FileInputStream(localFile);
			DataInputStream dataInputStream = new DataInputStream(localFileInputStream);
			int pkgCount = dataInputStream.readInt();
			for (int i = 0; i < pkgCount; i++) {
				ClientPkgInfo pkgInfo = new ClientPkgInfo();
				pkgInfo.appId = dataInputStream.readUTF();
				pkgInfo.pkgName = dataInputStream.readUTF();
				pkgInfo.pkgLabel = dataInputStream.readUTF();
				pkgInfo.enabled = dataInputStream.readBoolean();
				pkgInfo.accountType = dataInputStream.readInt();
				
				list.add(pkgInfo);
			}
			dataInputStream.close();
			localFileInputStream.close();
			// The shared list is replaced only after every record reads; a missing or truncated
			// file leaves it cleared instead.
			pkgInfoList = list;
		} catch (Throwable e) {
			pkgInfoList.clear();
		}
	}
	
	/** 应用包类 */
	public class ClientPkgInfo {
		String appId;
		boolean enabled = false;
		String pkgName, pkgLabel;
		/**
		 * Stored as the enum ordinal, so reordering the AccountType constants changes how saved
		 * files are read back.
		 */
		int accountType = AccountType.AccountType_NOACCOUNT.ordinal();
	}
}
