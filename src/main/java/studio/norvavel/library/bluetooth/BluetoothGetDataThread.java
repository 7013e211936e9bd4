/*
 * Reads the data of one connection. The constructor captures the socket's input stream. run then
 * reads into a fresh buffer again and again, puts the bytes read in a Bundle under the key
 * "myData", and posts them to the Handler, so the Handler's thread gets every chunk. The end of the
 * stream or any IOException ends the loop, including the one raised when cancel closes the stream.
 */
package studio.norvavel.library.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * 功能：異動連線後讀取資料用的執行緒物件
 * */
public class BluetoothGetDataThread extends Thread {
    private BluetoothSocket gSocket;
    private InputStream gInStream;
    private boolean gRunFlag = true;
    private Handler handler;

    public BluetoothGetDataThread(BluetoothSocket tmpBluetoothSocket,
                                  Handler tmpHandler) {
        gSocket = tmpBluetoothSocket;
        handler = tmpHandler;
        InputStream gTmpInStream = null;
        try {
            gTmpInStream = tmpBluetoothSocket.getInputStream();
        } catch (IOException e) {
        }
        // Stays null when getInputStream threw.
        this.gInStream = gTmpInStream;
    }

    public void run() {
        while (gRunFlag) {
            try {
                // A new array on each pass gives every posted message its own buffer.
                byte[] gBuffer = new byte[1024];
                int gCount = this.gInStream.read(gBuffer);
                if (gCount < 0)
                    break;
                Message gMessage = new Message();
                Bundle gBundle = new Bundle();
                gBundle.putByteArray("myData", Arrays.copyOf(gBuffer, gCount));
                gMessage.setData(gBundle);
                processOnActivityUI(gMessage);
            } catch (IOException e) {
                break;
            }
        }
    }

    public void cancel() {
        try {
            this.gRunFlag = false;
            this.gInStream.close();
            this.gSocket.close();
        } catch (IOException e) {
        }
    }

    public void processOnActivityUI(Message gMessage) {
        handler.sendMessage(gMessage);
    }
}
