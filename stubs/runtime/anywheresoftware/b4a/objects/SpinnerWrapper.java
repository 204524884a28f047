// Stand-in: our own small replacement of the B4A runtime's Spinner wrapper, written from this app's calls.
// <event>_itemclick(position, value) is raised for the user's choice only, not for setSelectedIndex.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private ArrayAdapter<Object> adapter;
    private int knownIndex = -1;

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        adapter = new ArrayAdapter<Object>(getObject().getContext(), android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getObject().setAdapter(adapter);
        getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == knownIndex)
                    return;
                knownIndex = position;
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, adapter.getItem(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void AddAll(List items) {
        for (int i = 0; i < items.getSize(); i++)
            adapter.add(items.Get(i));
        if (knownIndex < 0)
            knownIndex = getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        knownIndex = index;
        getObject().setSelection(index);
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }
}
