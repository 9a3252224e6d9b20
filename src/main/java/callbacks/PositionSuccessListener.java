package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.jalverio.motivationalapp.AdminPanel.DataAdapter;

// Forwards a delete's success, with the row position it was made for, to DataAdapter
public final class PositionSuccessListener implements OnSuccessListener<Void> {
    public final DataAdapter adapter;
    public final int position;

    public PositionSuccessListener(DataAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onSuccess(Void result) {
        DataAdapter.onDeleteSucceeded(this.adapter, this.position, result);
    }
}
