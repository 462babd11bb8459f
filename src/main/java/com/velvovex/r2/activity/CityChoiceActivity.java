/*
 * Shows a list of up to three levels of city nodes, taken from CityChoiceDataManager's cached data
 * when it has any, and otherwise from a network request. path holds the nodes chosen so far, shown
 * is the list that row positions index into, and roots is the top level that back returns to. A
 * pick that has no children, or a pick at the third level, ends the choice and returns the names
 * and ids of the whole path.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velvovex.r2.bean.CityChoiceIdBean;
import com.velvovex.r2.beancontrol.CityChoiceDataManager;
import com.velvovex.r2.net.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses a province, then a city, then an area. Returns the joined names under "result" and the
 * ids as a CityChoiceIdBean under "RESULTBEAN". Back goes up one level.
 */
public class CityChoiceActivity extends DwtBaseActivity {
    /**
     * Never holds more than 3 nodes, because choose finishes the screen once a third node is
     * added.
     */
    private final List<CityChoiceDataManager.CityNode> path = new ArrayList<>();
    private List<CityChoiceDataManager.CityNode> roots = new ArrayList<>();
    /**
     * Must stay in the same order as the adapter's rows, because a click position is used as an
     * index into it.
     */
    private List<CityChoiceDataManager.CityNode> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CityChoiceActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(shown.get(position));
            }
        });
        setContentView(listView);
        setTitle("选择城市");
        if (CityChoiceDataManager.getCityData().isEmpty()) {
            RetroitRequset.getInstance().getCities(this, getApplicationContext(), this)
                    .subscribe(new SimpleAction<List<CityChoiceDataManager.CityNode>>() {
                        @Override
                        public void onNext(List<CityChoiceDataManager.CityNode> cityNodes) {
                            // A null list keeps roots as it was, empty at this point, so the
                            // screen shows no rows.
                            if (cityNodes != null) {
                                roots = cityNodes;
                            }
                            show(roots);
                        }
                    });
        } else {
            roots = CityChoiceDataManager.getCityData();
            show(roots);
        }
    }

    private void show(List<CityChoiceDataManager.CityNode> nodes) {
        shown = nodes;
        adapter.clear();
        for (CityChoiceDataManager.CityNode node : nodes) {
            adapter.add(node.getName());
        }
        adapter.notifyDataSetChanged();
    }

    private void choose(CityChoiceDataManager.CityNode node) {
        path.add(node);
        // A leaf ends the choice at any level, and a node that still has children ends it at the
        // third level.
        if (path.size() < 3 && !node.getChildren().isEmpty()) {
            show(node.getChildren());
            return;
        }
        StringBuilder name = new StringBuilder();
        // Levels that were never chosen stay 0. Example: a province, then a city with no areas,
        // gives ids {provinceId, cityId, 0}, and a name made of the two names joined with no
        // separator.
        int[] ids = new int[3];
        for (int i = 0; i < path.size(); i++) {
            name.append(path.get(i).getName());
            ids[i] = path.get(i).getId();
        }
        Intent data = new Intent();
        data.putExtra("result", name.toString());
        data.putExtra("RESULTBEAN", new CityChoiceIdBean(ids[0], ids[1], ids[2]));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (path.isEmpty()) {
            super.onBackPressed();
            return;
        }
        path.remove(path.size() - 1);
        // Pops the last pick and shows the list it was chosen from. Example: after province P and
        // city C, back leaves path [P] and shows P's children; a second back empties path and
        // shows roots.
        show(path.isEmpty() ? roots : path.get(path.size() - 1).getChildren());
    }
}
