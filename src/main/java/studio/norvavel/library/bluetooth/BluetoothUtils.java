/*
 * Static helpers around the Bluetooth threads. writeData sends bytes over the socket held by a
 * BluetoothConnectThread and tells whether they went. closeBluetoothConnection tears down the
 * connect thread, the accept thread and a broadcast receiver in one call, skipping any argument
 * that is null.
 */
package studio.norvavel.library.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * 功能：藍芽控制器
 * */
public class BluetoothUtils {

    public static List<Map> getMappedDevice(BluetoothAdapter bluetoothAdapter) {
        return null;
    }

    public static void registerBroadcastReceiver(Context context, BluetoothAdapter bluetoothAdapter, BroadcastReceiver receiver, List<Map> DEVICE_LIST, Handler handler) {
    }

    public static void pairBluetoothDevice(BluetoothDevice device) {
    }

    public static void setBluetoothStatus(boolean isOpen, Activity activity, BluetoothAdapter bluetoothAdapter, int returnCode) {
    }

    /**
     * Does nothing when there is no socket or its stream cannot be got. Returns true only when the
     * data was written, so the caller can tell a failed or broken link.
     */
    public static boolean writeData(BluetoothConnectThread bluetoothConnectThread, byte[] MyData) {
        OutputStream gOutStream = null;
        try {
            if (bluetoothConnectThread.getSocket() != null) {
                gOutStream = bluetoothConnectThread.getSocket().getOutputStream();
            }
        } catch (IOException e) {
        }
        if (gOutStream != null) {
            try {
                gOutStream.write(MyData);
                return true;
            } catch (IOException e) {
            }
        }
        return false;
    }

    public static void closeBluetoothConnection(Context context, BluetoothConnectThread bluetoothConnectThread, BluetoothAcceptThread bluetoothAcceptThread, BroadcastReceiver receiver) {
        if (bluetoothConnectThread != null) {
            bluetoothConnectThread.cancel();
        }
        if (bluetoothAcceptThread != null) {
            bluetoothAcceptThread.cancel();
        }
        if (receiver != null) {
            // context must be the one the receiver was registered on, and unregisterReceiver
            // throws for a receiver that is not registered, so call this once per registration.
            context.unregisterReceiver(receiver); // 取消廣播監聽
        }
    }
}
