package com.zenmezo.calculator;

import android.app.Activity;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import unnamed.LogCatBroadcaster;

/**
 * Screen that lists seven past calculations and wipes them through the framework Clear contract.
 */
public class History extends Activity implements View.OnClickListener, com.zenmezo.calculator.framework.Clear {

    /**
     * v1 to v7 show results and pT1 to pT7 show the problem text. Index n in both lists is one
     * entry, so keep them paired when adding slots.
     */
    public TextView v1,v2,v3,v4,v5,v6,v7;//эти и ниже указанные переменные предназначены для работы с историей
    public TextView pT1,pT2,pT3,pT4,pT5,pT6,pT7;
    /**
     * Vibration length in milliseconds for each click.
     */
    public final int VibrateLvL=50;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        LogCatBroadcaster.start(this);

        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, because the views only
        // exist once the entry layout is inflated.
        setContentView(R.layout.entry);

        v1 = (TextView) findViewById(R.id.entryTextView1);
        v2 = (TextView) findViewById(R.id.entryTextView1_2);
        v3 = (TextView) findViewById(R.id.entryTextView1_3);
        v4 = (TextView) findViewById(R.id.entryTextView1_4);
        v5 = (TextView) findViewById(R.id.entryTextView1_5);
        v6 = (TextView) findViewById(R.id.entryTextView1_6);
        v7 = (TextView) findViewById(R.id.entryTextView1_7);

        pT1 = (TextView) findViewById(R.id.entryTextView2);
        pT2 = (TextView) findViewById(R.id.entryTextView2_2);
        pT3 = (TextView) findViewById(R.id.entryTextView2_3);
        pT4 = (TextView) findViewById(R.id.entryTextView2_4);
        pT5 = (TextView) findViewById(R.id.entryTextView2_5);
        pT6 = (TextView) findViewById(R.id.entryTextView2_6);
        pT7 = (TextView) findViewById(R.id.entryTextView2_7);

        Button btnClear = (Button)findViewById(R.id.btnClearHistory);

        btnClear.setOnClickListener(this);

        // Runs last so every TextView is already bound when the history text is written.
        getHistory();
    }

    /**
     * Fills the fourteen views from intent extras: new_variable_name1 to 7 for results and
     * new_variable_namep1 to 7 for problems. The sending side must use these exact keys, and
     * getString returns null for a key that is absent.
     */
    public void getHistory(){

        /* Bundle - позволяет перенести значения переменной в другой клас, которые были записаны раньше *///пояснение интента(intent) пояснение в MainActivity
        /* getIntent() - это получение интента, после чего мы получаем значения данных полученных интентом, которые сохранились, в данном случае, при помощи Bundle */
        //получение значений
        Bundle extras = getIntent().getExtras();
        String hist1 = extras.getString("new_variable_name1");
        String hist2 = extras.getString("new_variable_name2");
        String hist3 = extras.getString("new_variable_name3");
        String hist4 = extras.getString("new_variable_name4");
        String hist5 = extras.getString("new_variable_name5");
        String hist6 = extras.getString("new_variable_name6");
        String hist7 = extras.getString("new_variable_name7");

        String histT1 = extras.getString("new_variable_namep1");
        String histT2 = extras.getString("new_variable_namep2");
        String histT3 = extras.getString("new_variable_namep3");
        String histT4 = extras.getString("new_variable_namep4");
        String histT5 = extras.getString("new_variable_namep5");
        String histT6 = extras.getString("new_variable_namep6");
        String histT7 = extras.getString("new_variable_namep7");

        if(extras!=null){//если у нас есть не нулевые данные, записываем их и ь стринги и присваиваем их к представлению
            // Array position 0 is slot 1, so strings[6] and p[6] fill the seventh entry.
            String[] strings={hist1,hist2,hist3,hist4,hist5,hist6,hist7};
            String[] p = {histT1,histT2,histT3,histT4,histT5,histT6,histT7};

            v1.setText(strings[0]);
            v2.setText(strings[1]);
            v3.setText(strings[2]);
            v4.setText(strings[3]);
            v5.setText(strings[4]);
            v6.setText(strings[5]);
            v7.setText(strings[6]);

            pT1.setText(p[0]);
            pT2.setText(p[1]);
            pT3.setText(p[2]);
            pT4.setText(p[3]);
            pT5.setText(p[4]);
            pT6.setText(p[5]);
            pT7.setText(p[6]);

        }
    }

    @Override
    public void onClick(View v) {

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates on every click, before the button id is checked.
        vibrator.vibrate(VibrateLvL);

        switch (v.getId()){//нажатие и действие на кнопку

            // Only the clear button registers this listener, so it is the only case handled.
            case R.id.btnClearHistory: clearData();
        }
    }

    @Override
    public com.zenmezo.calculator.framework.Clear clearData() {
        MainActivity mainActivity = new MainActivity(); //создаём новый объект MainActivity для исользования его переменных

        //всем переменным, которые записывают данные в историю против задачи, в виде строчной переменной, присваиваем значение ""(нет никаких значений)
        mainActivity.string1="";
        mainActivity.string2="";
        mainActivity.string3="";
        mainActivity.string4="";
        mainActivity.string5="";
        mainActivity.string6="";
        mainActivity.string7="";
        //тоже самое проделываем с задачей
        mainActivity.p1="";
        mainActivity.p2="";
        mainActivity.p3="";
        mainActivity.p4="";
        mainActivity.p5="";
        mainActivity.p6="";
        mainActivity.p7="";

        //для каждой переменной присваиваемой значению из string здесь используется getBaseContext().edit().putString
        //edit.putString - процедура сохранения строковых переменных в памяти приложения
        //так же как и было ранее здесь сохраняются значения из string в VALUE
        //getBaseContext() - получить базовый контекст получения нужным нам данным
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putString("VALUE1",mainActivity.string1).commit();
        // Keys here must match the VALUE and PROBLEM keys the history is stored under.
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putString("VALUE2",mainActivity.string2).commit();
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putString("VALUE3",mainActivity.string3).commit();
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putString("VALUE4",mainActivity.string4).commit();
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putString("VALUE5",mainActivity.string5).commit();
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putString("VALUE6",mainActivity.string6).commit();
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putString("VALUE7",mainActivity.string7).commit();

        //тоже самое проделываем с задачей
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putString("PROBLEM1",mainActivity.p1).commit();
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putString("PROBLEM2",mainActivity.p2).commit();
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putString("PROBLEM3",mainActivity.p3).commit();
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putString("PROBLEM4",mainActivity.p4).commit();
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putString("PROBLEM5",mainActivity.p5).commit();
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putString("PROBLEM6",mainActivity.p6).commit();
        PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putString("PROBLEM7",mainActivity.p7).commit();

        // The screen is emptied after storage, so a reopened screen and the current one agree.
        v1.setText("");
        v2.setText("");
        v3.setText("");
        v4.setText("");
        v5.setText("");
        v6.setText("");
        v7.setText("");

        //тоже самое делаем с задачей,только для более понятной работы присваиваем приставку pT(problem title) для пред. переменной
        pT1.setText("");
        pT2.setText("");
        pT3.setText("");
        pT4.setText("");
        pT5.setText("");
        pT6.setText("");
        pT7.setText("");

        return null;
    }
}
