/*
 * Lists the logged-in user's purchases, starting from the history passed in the intent and
 * refetching it when AppState marks it as outdated. prepareHistory fills in missing lists, works
 * out how many items remain available, puts a date row first in each product list, stores the
 * result on AppConfig.user and builds the list. Phones use an expandable list, while tablets use a
 * master list whose selected row fills a detail list. onPurchaseResult takes a fresh
 * ResultPurchase and, according to its result code, rebuilds the list, logs the session out or
 * shows an error.
 */
package com.a3.sgt.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.a3.sgt.AppState;
import com.a3.sgt.PurchaseHistoryTask;
import com.a3.sgt.R;
import com.a3.sgt.adapters.ProductDetailAdapter;
import com.a3.sgt.adapters.ProductHistoryAdapter;
import com.a3.sgt.adapters.ProductHistoryListAdapter;
import com.a3.sgt.model.Episode;
import com.a3.sgt.model.product.ProductHistory;
import com.a3.sgt.model.product.ProductPurchased;
import com.a3.sgt.model.user.ResultPurchase;
import com.comscore.analytics.comScore;
import com.quatabex.common.AppConfig;
import com.quatabex.common.AppUtils;
import com.quatabex.common.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Pantalla de historial de compras.
 */
public class PurchaseHistoryActivity extends BaseActivity
{
	/**
	 * Actividad.
	 */
	Activity activity;

	/**
	 * History from the intent; prepareHistory changes these same entries in place.
	 */
	List<ProductHistory> productHistories;

	/**
	 * Crear actividad con los parámetros.
	 */
	@Override public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.debug("PurchaseHistoryActivity", "onCreate");
		setContentView(R.layout.activity_purchase_history);

		// Used as the context inside the item-click listener and the alerts.
		activity = this;

		// The purchase extra is required; its history fills the list before any refetch.
		ResultPurchase purchase = (ResultPurchase) getIntent().getSerializableExtra("EXTRA_PRODUCT_HISTORY");
		productHistories = purchase.getProductHistory();
		prepareHistory(productHistories);
	}

	/**
	 * Restaurar actividad.
	 */
	@Override public void onResume() {
		super.onResume();

		// On tablets the action bar gets the purchase-history title on every resume, but only when
		// both the helper and the support action bar exist.
		if (AppConfig.isTablet && (actionBarHelper != null)) {
			if (getSupportActionBar() != null) {
				actionBarHelper.setupActionBar(getSupportActionBar(), getLayoutInflater(), this.getResources().getString(R.string.screen_purchase_history), true);
			}
		}

		comScore.onEnterForeground();
		Logger.debug("PurchaseHistoryActivity", "comScore.onEnterForeground()");
		// A logged-out user leaves the screen through finish; otherwise a refetch runs only when
		// the history is flagged as outdated.
		if (!AppConfig.isLoggedIn) {
			finish();
		} else if (AppState.purchaseHistoryOutdated) {
			new PurchaseHistoryTask(activity).execute();
		}
	}

	/**
	 * Pausar actividad.
	 */
	@Override public void onPause() {
		super.onPause();

		comScore.onExitForeground();
		Logger.debug("PurchaseHistoryActivity", "comScore.onExitForeground");
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Cargar las compras en la lista.
	 */
	private void setupList(final List<ProductHistory> histories) {
		// Phones attach an expandable adapter; tablets attach a master adapter and fill the detail
		// list from the selected row.
		if (!AppConfig.isTablet) {
			((ExpandableListView) findViewById(R.id.list)).setAdapter(new ProductHistoryAdapter(this, histories));
		} else {
			final ListView l = (ListView) findViewById(R.id.list);
			final ProductHistoryListAdapter adapter = new ProductHistoryListAdapter(this, histories);
			l.setAdapter(adapter);
			l.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				/**
				 * Al hacer clic, cargar los detalles de la compra.
				 */
				@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Marks the row as selected before showing its products in the detail list.
					adapter.setSelectedPosition(position);
					((ListView) findViewById(R.id.list_detail)).setAdapter(new ProductDetailAdapter(activity, histories.get(position).getProducts()));
				}
			});
			// Tablets preselect the first purchase so the detail list is filled; an empty history
			// leaves both lists empty.
			if (!histories.isEmpty()) {
				l.performItemClick(l, 0, l.getItemIdAtPosition(0));
			}
		}
	}

	/**
	 * Procesar el resultado de las compras.
	 *
	 * @param result Resultado.
	 */
	public void onPurchaseResult(final ResultPurchase result) {
		if ((result != null) && (result.getResult() != null)) {
			// Code 0 clears the outdated flag and rebuilds the list. Code 3 sets the shared state
			// to logged out and shows the message with a final argument of true. Any other code
			// shows the message with false.
			switch (result.getResult().getResult()) {
				case 0:
					AppState.purchaseHistoryOutdated = false;
					prepareHistory(result.getProductHistory());
					break;

				case 3:
					Logger.debug("PurchaseHistoryActivity", "login expired");
					AppConfig.isLoggedIn = false;
					AppUtils.showAlert(activity, result.getResult().getResultDes(), null, R.drawable.ic_error, true);
					break;

				default:
					AppUtils.showAlert(activity, result.getResult().getResultDes(), null, R.drawable.ic_error, false);
					break;
			}
		}
	}

	/**
	 * Needs a non-null list whose entries all have a non-null product type. For example, a PAQUETE
	 * with 5 status entries and 2 products gets an available count of 3, counted before the date
	 * row is added. A SIMPLE entry with no products gets 1, and with products its value is left as
	 * it was.
	 */
	public void prepareHistory(List<ProductHistory> histories) {

		List<ProductHistory> aux = new ArrayList<ProductHistory>();
		for (ProductHistory productHistory : histories) {

			if (productHistory.getStatus() == null)
				productHistory.setStatus(new ArrayList<>());

			if (productHistory.getProducts() == null)
				productHistory.setProducts(new ArrayList<ProductPurchased>());

			if (productHistory.getTypeProduct().equals("SIMPLE")) {
				if (productHistory.getProducts().size() == 0) {
					productHistory.setAvailable(1);
				}

			} else if (productHistory.getTypeProduct().equals("PAQUETE")) {
				productHistory.setAvailable(productHistory.getStatus().size() - productHistory.getProducts().size());

			}

			ProductPurchased todate = new ProductPurchased();
			todate.setType("DATE");
			todate.setDescription("Fecha de compra");
			todate.setDateBuy(productHistory.getDateBuy());

			List<ProductPurchased> listaux = productHistory.getProducts();
			// The date row goes in at index 0 of the entry's own product list, so both adapters
			// show the purchase date first.
			listaux.add(0, todate);
			productHistory.setProducts(listaux);

			aux.add(productHistory);
		}

		// Replaces the shared user's history with the processed list.
		AppConfig.user.setProductHistory(aux);

		setupList(aux);
	}

	/**
	 * Opens EpisodeActivity with the episode; for a DRM episode on a device below API 14 an alert
	 * is shown as well.
	 */
	public void openEpisode(Episode episode) {
		if (episode.isDrm()) {
			if (!AppUtils.hasApiLevel(14)) {
				AppUtils.showAlert(this, this.getResources().getString(R.string.onmobile_restricted), "", R.drawable.ic_error, false);
			}
		}
		Intent intent = new Intent(this, EpisodeActivity.class);
		intent.putExtra("EXTRA_EPISODE", episode);
		startActivity(intent);
	}

	@Override protected String[] getTrackingSections() {
		// Fixed section name, with the other three of the four slots left null.
		final String[] sections = { "mis_compras", null, null, null };
		return sections;
	}
}
