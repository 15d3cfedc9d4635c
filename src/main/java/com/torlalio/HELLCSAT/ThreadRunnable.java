/*
 * Downloads one fixed PNG over HTTP on its own thread and decodes it into bitmap. Success is
 * reported through the volatile isLoaded flag for other threads to read, and DisableImage frees
 * the bitmap afterwards.
 */
package com.torlalio.HELLCSAT;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ThreadRunnable extends Thread{
	/**
	 * Set after bitmap is assigned, so a thread that reads true here also sees the decoded bitmap.
	 */
	volatile boolean isLoaded = false;

	Bitmap bitmap;
	URL image = null;
	String url = null;
	
	@Override
	public void run(){
		url = "http://ads.example/SUNEONG/FAMILYAD.png";
		try {
			image = new URL(url);
		} catch ( MalformedURLException e) {
			    e.printStackTrace();
			   }
		try{
			HttpURLConnection conn = (HttpURLConnection)image.openConnection();
            try {
            conn.setDoInput(true);
            conn.connect();  
            InputStream is = conn.getInputStream();
            try {
            // decodeStream returns null for data it cannot decode, which leaves isLoaded false
            // below.
            bitmap = BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }
            } finally {
                // The inner finally has already closed the stream before the connection is
                // released.
                conn.disconnect();
            }
            isLoaded = bitmap != null;
			}catch( IOException ex){
			isLoaded = false; // 있으면 true 아니면 false
			Log.d("코연시","FTP에서 이미지를 불러오지 못했습니다.");
	}
	}
	public void DisableImage(){
		if (bitmap != null) {
			bitmap.recycle();
		}
		
	}
}
