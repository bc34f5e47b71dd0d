/*
 * Lists assets from the local database for a merchandising visit, with a search box and
 * pull-to-refresh. setData loads the visit from its id in the bundle and marks its step as asset
 * checks. setUI gives the shared assetEntities list to the adapter, and every later load refills
 * that list in place. onResume loads the full list, each text change runs a filtered query, and a
 * refresh repeats whichever of the two matches the search box. Both loads run on an IO thread,
 * deliver on the main thread, and register their subscriptions in disposables.
 */
package com.talnonia.marketforce.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.AssetEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.observable.MerchandisingObservable;
import com.talnonia.marketforce.userinterface.recycleradapter.AssetsCheckRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class AssetsCheckActivity extends BaseActivity {

  @BindView(R.id.tb_select_asset)
  Toolbar tbSelectAsset;

  @BindView(R.id.srl_loading)
  SwipeRefreshLayout srlLoading;

  @BindView(R.id.ll_no_results_found)
  LinearLayout llNoResultsFound;

  @BindView(R.id.actv_search_promotions)
  AutoCompleteTextView actvSearchAssets;

  @BindView(R.id.rv_select_asset)
  RecyclerView rvSelectAsset;

  @BindView(R.id.giv_loading_bar)
  GifImageView givLoadingBar;

  /**
   * Loaded in setData and handed to the adapter along with the asset list.
   */
  private MerchandisingVisitEntity merchandisingVisitEntity;

  /**
   * The adapter holds this same list object, so loads clear and refill it rather than replace it,
   * and notifyDataSetChanged then shows the new contents.
   */
  private List<AssetEntity> assetEntities = new ArrayList<>();

  /**
   * The latest search subscription, disposed when a newer search starts.
   */
  private Disposable searchDisposable;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_asset_check);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads each time the screen returns to the foreground, so the list is fresh after coming
    // back from another screen.
    setAssets();
  }

  @Override
  protected void setData() {
    super.setData();
    // Bundle.getLong returns 0 when the key is absent.
    Long merchandisingVisitId = mBundle.getLong("bundle_merchandising_visit");
    merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitId);
    // Records on the visit that it has reached the asset check step.
    merchandisingRepository.setMerchandisingVisitEntityStep(merchandisingVisitEntity, "STEP_ASSET_CHECKS");
  }

  @Override
  protected void setUI() {
    setSupportActionBar(tbSelectAsset);

    // These colours cycle in the pull-to-refresh spinner.
    this.srlLoading.setColorSchemeResources(
      R.color.green,
      R.color.orange,
      R.color.purple,
      R.color.yellow);
    rvSelectAsset.setNestedScrollingEnabled(false);
    rvSelectAsset.setLayoutManager(new LinearLayoutManager(this));
    rvSelectAsset.setAdapter(new AssetsCheckRecyclerAdapter(this, merchandisingVisitEntity, assetEntities));
  }

  @Override
  protected void setFunctionality() {
    actvSearchAssets.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Runs a new query after every edit, including edits that leave the box empty.
        searchAssets(editable.toString());
      }
    });

    srlLoading.setOnRefreshListener(() -> {
      refresh();
    });
  }

  /**
   * An empty box reloads everything; otherwise the current text is searched again. For example,
   * with "fr" typed, a pull reruns the search for "fr".
   */
  private void refresh() {
    if (actvSearchAssets.getText().length() == 0) {
      setAssets();
    } else {
      searchAssets(actvSearchAssets.getText().toString());
    }
  }

  private void setAssets() {
    // The spinner is started here and stopped in onComplete.
    srlLoading.setRefreshing(true);
    disposables.add(
      MerchandisingObservable
        .getAssetsFromDb()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<List<AssetEntity>>() {
          @Override
          public void onNext(List<AssetEntity> assetEntityList) {
            // The list is cleared before the size check, so an empty result leaves the adapter
            // with no rows and shows the no-results view.
            assetEntities.clear();
            if (assetEntityList.size() == 0) {
              llNoResultsFound.setVisibility(View.VISIBLE);
            } else {
              llNoResultsFound.setVisibility(View.GONE);
              assetEntities.addAll(assetEntityList);
            }
            rvSelectAsset.getAdapter().notifyDataSetChanged();
          }

          @Override
          public void onError(Throwable e) {
            Log.d("getAssetsFromDb", "onError " + e.getMessage());
            srlLoading.setRefreshing(false);
          }

          @Override
          public void onComplete() {
            srlLoading.setRefreshing(false);
          }
        }));
  }

  private void searchAssets(String query) {
    // The GIF loader is shown for the duration of a search and hidden in onComplete along with the
    // refresh spinner.
    givLoadingBar.setVisibility(View.VISIBLE);
    if (searchDisposable != null) {
      searchDisposable.dispose();
    }
    searchDisposable =
      MerchandisingObservable
          .getAssetsFromDb(query)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeWith(new DisposableObserver<List<AssetEntity>>() {
            @Override
            public void onNext(List<AssetEntity> assetEntityList) {
              assetEntities.clear();
              if (assetEntityList.size() == 0) {
                llNoResultsFound.setVisibility(View.VISIBLE);
              } else {
                llNoResultsFound.setVisibility(View.GONE);
                assetEntities.addAll(assetEntityList);
              }
              rvSelectAsset.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
              Log.d("getAssetsFromDb", "onError " + e.getMessage());
              givLoadingBar.setVisibility(View.GONE);
              srlLoading.setRefreshing(false);
            }

            @Override
            public void onComplete() {
              givLoadingBar.setVisibility(View.GONE);
              srlLoading.setRefreshing(false);
            }
          });
    disposables.add(searchDisposable);
  }

  @OnClick(R.id.btn_save)
  void done() {
    // Save performs no other action; it closes the screen the same way cancel does.
    cancel();
  }

  @OnClick(R.id.btn_cancel)
  void cancel() {
    finish();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returns true without inflating any items, so the options menu has no entries.
    return true;
  }
}
