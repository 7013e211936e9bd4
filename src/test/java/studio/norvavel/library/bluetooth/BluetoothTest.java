/*
 * Exercises the Bluetooth reader and writer threads against Robolectric's shadow RFCOMM socket,
 * with no real radio. The socket's input feeder stands in for bytes arriving, and closing it ends
 * the stream. Its output sink collects what the connection writes. A main-looper Handler receives
 * the reader's messages, which in paused looper mode wait until the test idles the looper.
 */
package studio.norvavel.library.bluetooth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BluetoothTest {

    private static BluetoothSocket socket() throws Exception {
        // A shadow device with a fixed address; the random UUID only has to be well formed.
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        return device.createRfcommSocketToServiceRecord(UUID.randomUUID());
    }

    @Test
    public void eachChunkIsPostedAtItsLengthAndTheEndStopsReading() throws Exception {
        BluetoothSocket socket = socket();
        shadowOf(socket).getInputStreamFeeder().write("hi".getBytes());
        // Closing the feeder gives the reader end of stream after "hi".
        shadowOf(socket).getInputStreamFeeder().close();
        List<byte[]> got = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // Each posted message carries its bytes in its data bundle under the key "myData".
                got.add(message.getData().getByteArray("myData"));
            }
        };
        BluetoothGetDataThread reader = new BluetoothGetDataThread(socket, handler);
        reader.start();
        // Waits up to 3 seconds; a reader that ignores end of stream would still be alive
        // afterwards.
        reader.join(3000);
        // Liveness is read before cancel, so cancelling cannot hide a reader that failed to stop.
        boolean stillReading = reader.isAlive();
        // Cancelled either way, so a stuck thread does not outlive the test.
        reader.cancel();
        assertFalse(stillReading);
        // Messages posted to the paused main looper are delivered only here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        // One message exactly two bytes long: the chunk's length, not the read buffer's.
        assertArrayEquals("hi".getBytes(), got.get(0));
    }

    @Test
    public void writesGoThroughTheConnectedSocketAndABrokenLinkIsReported() throws Exception {
        BluetoothSocket socket = socket();
        List<Map> devices = new ArrayList<>();
        // One empty device map, matching index 0 passed to connectedToWork.
        devices.add(new HashMap());
        BluetoothConnectThread link = new BluetoothConnectThread(null, socket.getRemoteDevice(), devices, new Handler(Looper.getMainLooper()));
        link.connectedToWork(socket, 0);
        assertTrue(BluetoothUtils.writeData(link, "hi".getBytes()));
        // Both bytes of "hi" reached the socket's output.
        assertEquals(2, shadowOf(socket).getOutputStreamSink().available());
        // With the sink closed, the next write fails and writeData returns false.
        shadowOf(socket).getOutputStreamSink().close();
        assertFalse(BluetoothUtils.writeData(link, "hi".getBytes()));
    }
}
