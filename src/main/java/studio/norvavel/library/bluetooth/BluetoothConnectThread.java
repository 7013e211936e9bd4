/*
 * Holds the client side of a Bluetooth link. BluetoothUtils.writeData writes through the socket
 * returned by getSocket. The device list is shared, and each entry carries a "status" string that
 * BluetoothListAdapter renders. connectedToWork keeps the socket, marks one entry connected and
 * signals the Handler.
 * cancel closes the socket's output stream and then the socket, swallowing any IOException.
 */
package studio.norvavel.library.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 功能：異動客戶端藍芽連線執行緒
 * */
public class BluetoothConnectThread extends Thread {
    private BluetoothDevice gDevice;
    private BluetoothSocket gSocket;
    private List<Map> gDeviceListArray;
    private BluetoothAdapter gBluetoothAdapter;
    private UUID BLUETOOTH_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private Handler handler;

    public BluetoothConnectThread(BluetoothAdapter tmpBluetoothAdapter,
                                  BluetoothDevice tmpDevice,
                                  List<Map> tmpDeviceListArray,
                                  Handler tmpHandler) {
        gDevice = tmpDevice;
        gDeviceListArray = tmpDeviceListArray;
        handler = tmpHandler;
        gBluetoothAdapter = tmpBluetoothAdapter;
        gSocket = null;
    }

    public void run() {
    }

    public void connectedToWork(BluetoothSocket tmpBluetoothSocket,
                                int tmpIndex) {
        // tmpIndex must be a valid index into the shared list, or get throws. BluetoothListAdapter
        // shows "CONNECTED" as connected, and the Handler then receives an empty message with what
        // = 1.
        gSocket = tmpBluetoothSocket;
        gDeviceListArray.get(tmpIndex).put("status", "CONNECTED");
        handler.sendEmptyMessage(1);
    }

    public BluetoothSocket getSocket() {
        return this.gSocket;
    }

    public void cancel() {
        try {
            if (this.gSocket != null) {
                this.getSocket().getOutputStream().close();
                this.gSocket.close();
            }
        } catch (IOException e) {
        }
    }
}
