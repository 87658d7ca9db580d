/*
 * Supplies the Indonesian text for the SDK's numeric result codes through one switch. It covers
 * the same code numbers as the Hindi class and returns a generic unknown-error string for anything
 * else. It keeps no state, so the single instance cached by LanguageFactory can serve every later
 * lookup.
 */
package com.xiaomi.gamecenter.sdk.language;

/**
 * LanguageFactory builds this class when the device language is "in", the legacy code that Java's
 * Locale reports for Indonesian.
 */
public class IndonesianLanguage extends BaseLanguage {

	@Override
	public final String getErrorMessage(int code) {
		String msg;
		switch (code) {
		case 100:
			msg = "Beberapa parameter salah";
			break;
		case 101:
			msg = "Ada masalah dengan pesanan";
			break;
		case 102:
			msg = "App ID error";
			break;
		case 103:
			msg = "Kode produk tidak cocok";
			break;
		case 104:
			msg = "Game Party order ID error";
			break;
		// Success and progress codes (200, 3008, 3015, 3101–3103) share this method with failures,
		// so a returned string does not by itself signal an error.
		case 200:
			msg = "Berhasil mengirim permintaan";
			break;
		case 1001:
			msg = "Server bermasalah";
			break;
		case 1002:
			msg = "Tidak dapat verifikasi token";
			break;
		case 1003:
			msg = "Terlalu banyak permintaan";
			break;
		case 2001:
			msg = "Anda hanya dapat menambahkan satu akun";
			break;
		case 2002:
			msg = "Akun pihak ketiga tertaut dengan akun tamu Anda. Akun tamu akan dihapus";
			break;
		case 2003:
			msg = "OpenID error";
			break;
		case 2004:
			msg = "Tidak dapat verifikasi akun tamu";
			break;
		case 2005:
			msg = "Tidak dapat masuk";
			break;
		case 2006:
			msg = "Ada masalah dengan proses masuk";
			break;
		case 2007:
			msg = "Ada masalah dengan struktur json untuk masuk";
			break;
		case 2008:
			msg = "Info app kosong";
			break;
		case 2009:
			msg = "App ID kosong";
			break;
		case 2010:
			msg = "Tipe akun kosong";
			break;
		case 2011:
			msg = "Akun ini tidak ada";
			break;
		case 2012:
			msg = "Akun Mi Link kosong";
			break;
		case 2013:
			msg = "Info masuk kosong";
			break;
		case 3001:
			msg = "Tidak dapat memesan";
			break;
		case 3002:
			msg = "Tidak dapat peroleh info pembayaran";
			break;
		case 3003:
			msg = "Tidak dapat peroleh info pesanan";
			break;
		case 3004:
			msg = "Masuk dulu";
			break;
		case 3005:
			msg = "Parameter tidak valid";
			break;
		case 3006:
			msg = "Parameter Async error";
			break;
		case 3007:
			msg = "Belum membayar";
			break;
		case 3008:
			msg = "Telah dibayar";
			break;
		case 3009:
			msg = "Proses pembayaran ditutup";
			break;
		case 3010:
			msg = "Tidak dapat menyelesaikan pembayaran";
			break;
		case 3011:
			msg = "Waktu permintaan pembayaran sudah habis";
			break;
		case 3012:
			msg = "Pesanan ini sudah ada";
			break;
		case 3013:
			msg = "Terjadi masalah dengan pembayaran";
			break;
		// 3014 maps to the same text as 3010.
		case 3014:
			msg = "Tidak dapat menyelesaikan pembayaran";
			break;
		case 3015:
			msg = "Mengirim permintaan aksi pembayaran";
			break;

		// 3101–3103 are progress texts ending in an ellipsis, shown while an order is created or
		// while payment or order details are fetched.
		case 3101:
			msg = "Membuat pesanan…";
			break;
		case 3102:
			msg = "Memperoleh info pembayaran…";
			break;
		case 3103:
			msg = "Memperoleh info pesanan…";
			break;
		case 100001:
			msg = "Pilih akun";
			break;
		case 100002:
			msg = "Tambah akun";
			break;
		case 100003:
			msg = "Memasuki…";
			break;
		// The brand labels 100004 and 100006 are returned untranslated, as in the Hindi class.
		case 100004:
			msg = "Google";
			break;
		case 100005:
			msg = "Tamu";
			break;
		case 100006:
			msg = "Facebook";
			break;
		case 100007:
			msg = "Ganti akun";
			break;
		case 100008:
			msg = "Akun tamu yang berbeda telah tertaut dengan akun pihak ketiga ini.";
			break;
		case 100009:
			msg = "Tidak dapat masuk dengan akun Google. Pastikan Google Play Services terinstal atau telah diperbarui ke versi terbaru";
			break;
		case 100022:
			msg = "Akun Mi";
			break;
		// 1000011 has no case, and neither do 100010–100021, so those codes fall to the default
		// text.
		case 1000010:
			msg = "Tidak dapat otomatis masuk, harus masuk secara manual. Data error";
			break;
		case 1000012:
			msg = "Memasuki";
			break;
		case 1000013:
			msg = "Batal masuk?";
			break;
		case 1000014:
			msg = "Tetap masuk";
			break;
		case 1000015:
			msg = "Batal";
			break;
		case 1000016:
			msg = "Kode tidak valid";
			break;
		case 1000017:
			msg = "Tidak dapat terhubung ke jaringan. Tidak dapat masuk";
			break;
		case 1000018:
			msg = "Hubung ke jaringan dan coba lagi";
			break;
		case 1000019:
			msg = "Data tidak valid";
			break;
		case 1000020:
			msg = "Waktu sekarang";
			break;
		case 1000021:
			msg = "Tunggu sebentar…";
			break;
		// This branch is reached for every code not listed above, including 0 and negative values,
		// so the method never returns null.
		default:
			msg = "Kesalahan tidak diketahui";
			break;
		}
		return msg;

	}

}
