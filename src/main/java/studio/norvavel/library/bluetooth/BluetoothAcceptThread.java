/*
 * Runs the server side of a Bluetooth link. run blocks on the server socket's accept and passes
 * each accepted socket to a new BluetoothGetDataThread, which reads from it and posts to the
 * shared Handler. cancel stops the loop by clearing the run flag and closing the server socket.
 * Closing the socket makes a blocked accept throw, and the loop then breaks.
 */
package studio.norvavel.library.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import java.io.IOException;
import java.util.UUID;

/**
 * 功能：異動伺服端藍芽連線執行緒
 * */
public class BluetoothAcceptThread extends Thread {
    private BluetoothServerSocket gServerSocket;
    private boolean gRunFlag = true;
    private UUID BLUETOOTH_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private Handler handler;

    public BluetoothAcceptThread(BluetoothAdapter tmpBluetoothAdapter,
                                 Handler tmpHandler) {
        this.handler = tmpHandler;
        this.gServerSocket = null;
    }

    public void run() {
        if (null == gServerSocket) {
            // Without a server socket there is nothing to accept, so the thread ends at once.
            return;
        }
        while (this.gRunFlag) {
            BluetoothSocket socket = null;
            try {
                socket = gServerSocket.accept();
            } catch (IOException e) {
                break;
            }
            if (null != socket) {
                connectedToWork(socket);
            }
        }
    }

    public void connectedToWork(BluetoothSocket tmpBluetoothSocket) {
        BluetoothGetDataThread gBluetoothGetDataThread = new BluetoothGetDataThread(tmpBluetoothSocket, handler);
        gBluetoothGetDataThread.start();
    }

    public void cancel() {
        try {
            this.gRunFlag = false;
            if (this.gServerSocket != null) {
                this.gServerSocket.close();
            }
        } catch (IOException e) {
        }
    }
}
