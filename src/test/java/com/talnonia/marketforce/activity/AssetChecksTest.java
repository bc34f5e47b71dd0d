package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.AssetCheckEntity;
import com.talnonia.marketforce.data.entity.AssetDamageEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Asset checks during a merchandising visit, from the app's start.
 */
public class AssetChecksTest extends AppTest {

    /**
     * Opens the asset checks of the seeded merchandising visit from the merchandising list.
     */
    private static AssetsCheckActivity openAssetChecks() throws Exception {
        HomeActivity home = signIn();
        runScheduledJobs();
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(R.id.action_merchandising, 0);
        ShadowLooper.idleMainLooper();
        chooseRow(home, R.id.rv_merchandising, 0, R.id.cv_merchandising);
        MerchandisingActivity visit = Robolectric.buildActivity(MerchandisingActivity.class, nextStartedActivity(home)).setup().get();
        tap(visit, R.id.tv_asset_checks);
        return Robolectric.buildActivity(AssetsCheckActivity.class, nextStartedActivity(visit)).setup().get();
    }

    @Test
    public void agentChecksADamagedAssetWithPhotosAndItIsPosted() throws Exception {
        AssetsCheckActivity assets = openAssetChecks();
        chooseRow(assets, R.id.rv_select_asset, 0, R.id.cb_name);
        AssetCheckDetailsActivity check = Robolectric.buildActivity(AssetCheckDetailsActivity.class, nextStartedActivity(assets)).setup().get();
        tap(check, R.id.cb_well_located);
        tap(check, R.id.cb_damages);
        ((EditText) check.findViewById(R.id.et_damages_comment)).setText("Door seal torn");
        tap(check, R.id.ll_asset_check_image);
        takePhoto(check);
        tap(check, R.id.ll_damage_image);
        takePhoto(check);
        tap(check, R.id.btn_save);
        assertTrue(check.isFinishing());

        runScheduledJobs();
        AssetCheckEntity stored = ObjectBox.get().boxFor(AssetCheckEntity.class).getAll().get(0);
        assertEquals("SYNCED", stored.liveState);
        assertEquals("SYNCED", stored.images.get(0).liveState);
        AssetDamageEntity damage = ObjectBox.get().boxFor(AssetDamageEntity.class).getAll().get(0);
        assertEquals("SYNCED", damage.liveState);
        assertEquals("SYNCED", damage.images.get(0).liveState);

        assets = Robolectric.buildActivity(AssetsCheckActivity.class, assets.getIntent()).setup().get();
        RecyclerView rows = rows(assets.findViewById(R.id.rv_select_asset));
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.cb_name)).isChecked());
    }
}
