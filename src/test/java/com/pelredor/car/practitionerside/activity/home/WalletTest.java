/*
 * Tests the wallet tab of the main screen against the in-process backend: withdrawal validation,
 * the password pad, the balance update and the paged transaction records. setUp logs in, opens
 * main, selects tab 2 and waits until the seeded balance of ¥ 528.30 is shown. Each test then
 * edits the worker record with id "1" through the backend, drives WithdrawActivity or
 * TransactionRecordActivity, and checks both toasts and the stored JSON. Helpers run in a fixed
 * order: openWithdraw, then fill, then pay or withdraw.
 */
package com.pelredor.car.practitionerside.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.MainActivity;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.mine.SetSecondaryPasswordActivity;
import com.pelredor.car.practitionerside.pay.PayFragment;
import com.pelredor.car.practitionerside.utils.MD5Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * This is the fake server returned by loggedIn. Tests change its JSON records directly to seed
     * passwords and records, and read them back to check amounts.
     */
    private BackendServer backend;
    private MainActivity main;

    @Before
    public void setUp() {
        backend = Backend.loggedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tab_bar)).check(2);
        // Until the wallet tab has inflated its view, balance() returns "", so this condition
        // stays false instead of throwing.
        Backend.waitFor(() -> balance().equals("¥ 528.30"));
    }

    private String balance() {
        // findViewById returns null while the tab's layout is absent, which is why the null check
        // below exists.
        TextView balance = main.findViewById(R.id.balance);
        return balance == null ? "" : balance.getText().toString();
    }

    private WithdrawActivity openWithdraw() {
        Backend.click(main.findViewById(R.id.withdraw_button));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The withdraw intent carries the balance in cents as a string: ¥ 528.30 becomes "52830".
        assertEquals("52830", intent.getStringExtra("price"));
        return Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
    }

    private void withdraw(WithdrawActivity screen, String toast) {
        // Validation failures show only as toasts, so each check is observed by polling the latest
        // toast text.
        Backend.click(screen.withdrawButton);
        Backend.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void fill(WithdrawActivity screen, String amount) {
        screen.usernameEdittext.setText("zhang@example.com");
        screen.nameEdittext.setText("张三");
        screen.moneyEditText.setText(amount);
    }

    /** Types the password on the pad the screen shows. */
    private void pay(WithdrawActivity screen, String password) {
        // With a complete form and a password set, the withdraw button opens the PayFragment
        // tagged "Pay" rather than submitting straight away.
        Backend.click(screen.withdrawButton);
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("Pay") != null);
        PayFragment pad = (PayFragment) screen.getSupportFragmentManager().findFragmentByTag("Pay");
        assertEquals("提现：¥ 19.9", ((TextView) pad.getView().findViewById(R.id.content)).getText().toString());
        ViewGroup keys = pad.getView().findViewById(R.id.keypad);
        // The keypad maps '1' to '9' to child indices 0 to 8 and '0' to index 10, so index 9 is
        // never pressed. For example, '3' clicks child 2.
        for (char digit : password.toCharArray()) keys.getChildAt(digit == '0' ? 10 : digit - '1').performClick();
    }

    @Test
    public void withdrawsToAlipayAndTheBalanceShowsIt() {
        // The transaction password is stored as the MD5 of "135790", the same digits that pay()
        // types on the pad.
        backend.find("workers", "id", "1").addProperty("transactionPassword", MD5Utils.string2MD5("135790"));
        WithdrawActivity screen = openWithdraw();
        fill(screen, "19.9");
        pay(screen, "135790");
        Backend.waitFor(screen::isFinishing);
        assertEquals("提现已申请", ShadowToast.getTextOfLatestToast());
        JsonObject me = backend.find("workers", "id", "1");
        // 19.9 yuan is 1990 cents, so the balance falls from 52830 to 50840, which shows later as
        // ¥ 508.40.
        assertEquals(52830 - 1990, me.get("balance").getAsInt());
        // The new withdrawal is the first entry in walletRecords, with its amount in cents.
        assertEquals(1990, me.getAsJsonArray("walletRecords").get(0).getAsJsonObject().get("amount").getAsInt());
        ((RadioGroup) main.findViewById(R.id.tab_bar)).check(1);
        // The test expects the shown balance to update only after leaving the wallet tab and
        // selecting it again. settle() drains pending work between the two tab switches.
        Backend.settle();
        ((RadioGroup) main.findViewById(R.id.tab_bar)).check(2);
        Backend.waitFor(() -> balance().equals("¥ 508.40"));
    }

    @Test
    public void checksTheFormAndTheBalanceFirst() {
        // The checks run in a fixed order: account, name, amount present, amount above zero,
        // password set, then balance. Each step fills one more field so that the next check fires.
        WithdrawActivity screen = openWithdraw();
        withdraw(screen, "请输入支付宝账号");
        screen.usernameEdittext.setText("zhang@example.com");
        withdraw(screen, "请输入真实姓名");
        screen.nameEdittext.setText("张三");
        withdraw(screen, "请输入提现金额");
        screen.moneyEditText.setText("0");
        withdraw(screen, "提现金额必须大于0");
        screen.moneyEditText.setText("600");
        // With no transaction password, the screen shows a toast and also starts
        // SetSecondaryPasswordActivity, as the next line checks.
        withdraw(screen, "请先设置交易密码");
        assertEquals(SetSecondaryPasswordActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        backend.find("workers", "id", "1").addProperty("transactionPassword", MD5Utils.string2MD5("135790"));
        // Once a password exists, 600 exceeds the 528.30 balance, so the last check is the balance
        // check.
        withdraw(screen, "余额不足");
    }

    @Test
    public void aWrongPasswordIsRefused() {
        backend.find("workers", "id", "1").addProperty("transactionPassword", MD5Utils.string2MD5("135790"));
        WithdrawActivity screen = openWithdraw();
        fill(screen, "19.9");
        // "000000" presses keypad child 10 six times.
        pay(screen, "000000");
        Backend.waitFor(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password leaves the stored balance at 52830 cents.
        assertEquals(52830, backend.find("workers", "id", "1").get("balance").getAsInt());
    }

    @Test
    public void listsTheRecordsPageByPage() {
        // The worker already has records, and adding ten makes thirteen. The first page therefore
        // shows 10, and scrolling to row 9 loads the remaining 3.
        for (int i = 0; i < 10; i++) {
            JsonObject record = new JsonObject();
            // Type 1 is the kind shown with the "支出" label and a minus sign, as the checks at rows
            // 1 and 2 show.
            record.addProperty("type", 1);
            record.addProperty("amount", 100 + i);
            record.addProperty("createTime", "2026-12-01 10:0" + i + ":00");
            backend.find("workers", "id", "1").getAsJsonArray("walletRecords").add(record);
        }
        Backend.click(main.findViewById(R.id.records_layout));
        TransactionRecordActivity records = Robolectric.buildActivity(TransactionRecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> records.mAdapter.getData().size() == 10);
        // Rows only get view holders after layout, so findViewHolderForAdapterPosition could
        // return null without this settle.
        Backend.settle();
        View income = records.refreshLayout.getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("+290.00元", ((TextView) income.findViewById(R.id.amount)).getText().toString());
        View expense = records.refreshLayout.getRecyclerView().findViewHolderForAdapterPosition(1).itemView;
        assertEquals("支出", ((TextView) expense.findViewById(R.id.income_label)).getText().toString());
        assertEquals("-100.00元", ((TextView) expense.findViewById(R.id.amount)).getText().toString());
        // Scrolling to the last loaded row is what requests the next page. Its last entry is the
        // tenth added record.
        records.refreshLayout.getRecyclerView().scrollToPosition(9);
        Backend.waitFor(() -> records.mAdapter.getData().size() == 13);
        assertTrue(records.mAdapter.getData().get(12).getCreateTime().startsWith("2026-12-01 10:09"));
    }
}
