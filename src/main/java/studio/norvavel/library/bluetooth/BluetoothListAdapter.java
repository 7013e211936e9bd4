/*
 * Shows the shared device list as single-choice rows. Each entry is a Map with "name" and
 * "status", and the status string becomes a Chinese label. The list is read live on every call, so
 * entries changed elsewhere, for example by BluetoothConnectThread, show on the next redraw.
 */
package studio.norvavel.library.bluetooth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 功能：藍芽多選清單樣板
 * */
public class BluetoothListAdapter extends BaseAdapter {
    private LayoutInflater gInflater;
    private List<Map> gListItems;

    public BluetoothListAdapter(Context tmpContext, List<Map> tmpListItems) {
        gListItems = tmpListItems;
        gInflater = LayoutInflater.from(tmpContext);
    }

    public int getCount() {
        return gListItems.size();
    }

    public Object getItem(int tmpPosition) {
        return gListItems.get(tmpPosition);
    }

    public long getItemId(int tmpPosition) {
        // The position doubles as the id, so an id changes when entries before it are added or
        // removed.
        return tmpPosition;
    }

    public View getView(int tmpPosition,
                        View tmpView,
                        ViewGroup tmpParent) {
        if (tmpView == null) {
            // A row passed back for reuse is kept; only a null view is inflated from the platform
            // single-choice layout, whose label has id text1.
            tmpView = gInflater.inflate(android.R.layout.simple_list_item_single_choice,
                    null);
        }
        TextView textview_ans = (TextView) tmpView.findViewById(android.R.id.text1);

        Map map = gListItems.get(tmpPosition);
        String tmpDeviceName = "\n" + map.get("name").toString();
        // Both keys must be present or this throws. Name "Dev1" with "BOND_BONDED" shows "\nDev1
        // (已配對)\n", and an unknown status shows only the padded name.
        if (map.get("status").equals("BOND_BONDED")) {
            textview_ans.setText(tmpDeviceName + " (已配對)\n");
        } else if (map.get("status").equals("BOND_BONDING")) {
            textview_ans.setText(tmpDeviceName + " (配對中...)\n");
        } else if (map.get("status").equals("BOND_UNBOND")) {
            textview_ans.setText(tmpDeviceName + " (未配對)\n");
        } else if (map.get("status").equals("CONNECTING")) {
            textview_ans.setText(tmpDeviceName + " (連線中...)\n");
        } else if (map.get("status").equals("CONNECTED")) {
            textview_ans.setText(tmpDeviceName + " (已連線)\n");
        } else if (map.get("status").equals("CONNECT_ERROR")) {
            textview_ans.setText(tmpDeviceName + " (連線失敗)\n");
        } else {
            textview_ans.setText(tmpDeviceName + "\n");
        }
        return tmpView;
    }
}
