/*
 * Overrides the channel client's synchronous send. The packet is sent asynchronously, and the
 * calling thread waits on a `MessageTask` for the reply. The response listener completes the task
 * with the reply data or with a `MiLinkException`, and the caller waits up to `timeout` plus 5000
 * ms. Any interruption, failure, cancellation or timeout is logged and turned into a null return
 * rather than an exception.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.text.TextUtils;

import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.base.MessageTask;
import com.mi.milink.sdk.client.MiLinkChannelClient;
import com.mi.milink.sdk.client.MiLinkException;
import com.mi.milink.sdk.debug.MiLinkLog;
import com.mi.milink.sdk.session.common.ResponseListener;

import java.net.URLEncoder;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CustomMiLinkChannelClient extends MiLinkChannelClient {

	@Override
	public PacketData sendDataBySimpleChannel(final PacketData packet,
			final int timeout) {
		// A null packet or an empty command is rejected with `IllegalArgumentException` before any
		// task is started.
		if (packet == null) {
			throw new IllegalArgumentException(" packet is null");
		}
		if (TextUtils.isEmpty(packet.getCommand())) {
			throw new IllegalArgumentException("Packet's command is null");
		}
		String detailName = null;

		final MessageTask<PacketData> task = new MessageTask<PacketData>() {

			@Override
			public final void doSendWork() {
				sendAsyncWithResponse(packet, timeout,
						new ResponseListener() {
							@Override
							public final void onDataSendSuccess(final int taskId,
									final PacketData data) {
								// These checks keep a late callback from touching a task that
								// already finished or was cancelled, so only the first outcome
								// counts.
								if (!isCancelled() && !isDone()) {
									set(data);
								} 

							}

							@Override
							public final void onDataSendFailed(final int taskId,
									final String errCause) {
								if (!isCancelled() && !isDone()) {
									setException(new MiLinkException(taskId,
											errCause));
								} 
								
								if (!TextUtils.isEmpty(errCause)) {
									try {
										URLEncoder.encode(errCause, "UTF-8");
									} catch (Throwable e) {
										e.printStackTrace();
									}
								}
							}

						});
			}
		}.start();
		
		try {
			// The wait allows 5000 ms beyond the `timeout` given to the asynchronous send; e.g. a
			// timeout of 10000 waits at most 15000 ms.
			return task.getChannelResult(timeout + 5000,
					TimeUnit.MILLISECONDS);
		} catch (final InterruptedException e) {
			detailName = e.getClass().getSimpleName();
			MiLinkLog.e("MiLinkChannelClient", "task InterruptedException", e);
		} catch (final ExecutionException e) {
			detailName = e.getClass().getSimpleName();
			Throwable c = e.getCause();
			// A failure set by `onDataSendFailed` arrives wrapped in `ExecutionException`, so its
			// `MiLinkException` cause is what gets logged.
			if (c instanceof MiLinkException) {
				MiLinkLog.e("MiLinkChannelClient", "", c);
			} else {
				MiLinkLog.e("MiLinkChannelClient", "task ExecutionException", e);
			}
		} catch (final CancellationException e) {
			detailName = e.getClass().getSimpleName();
			MiLinkLog.e("MiLinkChannelClient", "task CancellationException", e);
		} catch (final TimeoutException e) {
			detailName = e.getClass().getSimpleName();
			MiLinkLog.e("MiLinkChannelClient", "task TimeoutException, detailName="
					+ e.getClass().getName());
		}
		if (!TextUtils.isEmpty(detailName)) {
			try {
				URLEncoder.encode(detailName, "UTF-8");
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		// Reached after any caught exception, so callers see null for every failure path.
		return null;
	}
}
