/*
 * Imports a product list from a raw JSON resource into the local database. The whole file is read
 * into one string and parsed as an array. One category is inserted, and each element becomes an
 * Item linked to that category's id. Any failure is logged and rethrown as a RuntimeException, and
 * rows inserted before the failure are not undone.
 */
package com.prilefen.order;

import android.content.Context;
import android.util.Log;

import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Category;
import com.prilefen.order.database.model.Item;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class Temp {

    public void run(Context context) {
        try {


            InputStream is = context.getResources().openRawResource(R.raw.fmcg_items);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();

            String line;

            // Lines are joined without separators, which keeps the JSON valid because line breaks
            // are only whitespace between tokens.
            while ((line = reader.readLine()) != null)
                sb.append(line);

            is.close();
            reader.close();
            String jsonData = sb.toString();

            JSONArray jsonArray = new JSONArray(jsonData);

            Category cat = new Category("", 0L, 0L);
            // The value returned by insert is narrowed to int and used as the category id for
            // every item.
            int catID = ((int) AppDataBase.getInstance(context).getCategoryDao().insert(cat));

            int ind = 1;
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject json = jsonArray.getJSONObject(i);

                // Each element needs "title", a numeric "price" and "barcode"; a missing key
                // throws JSONException and stops the import at that element.
                Item item = new Item(json.getString("title"), json.getLong("price"), json.getString("barcode"), catID);
                // Ids are chained from insert results: the first item gets 1 + 1 = 2, and if that
                // insert returns 2, the next item gets 3.
                item.setId(ind + 1);
                ind = ((int) AppDataBase.getInstance(context).getItemDao().insert(item));

                Log.e("TAG", "run: " + i);


            }
            Log.i("TAG", "run: ");
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("Item import failed", ex);
        }

    }

}
