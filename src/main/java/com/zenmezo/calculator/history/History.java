package com.zenmezo.calculator.history;

import android.app.Activity;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenmezo.calculator.Clear;
import com.zenmezo.calculator.R;

import unnamed.LogCatBroadcaster;

/**
 * Same entry screen as the top-level History, but clearing is handed to the
 * com.zenmezo.calculator.Clear activity instead of a local method.
 */
public class History extends Activity implements View.OnClickListener{

    /**
     * v and pT pair by index: slot n shows a result and the problem it came from.
     */
    public TextView v1,v2,v3,v4,v5,v6,v7;//эти и ниже указанные переменные предназначены для работы с историей
    public TextView pT1,pT2,pT3,pT4,pT5,pT6,pT7;
    /**
     * Vibration length in milliseconds per click.
     */
    public final int VibrateLvL=50;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        LogCatBroadcaster.start(this);

        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they find nothing.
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

        // Called last so all fourteen views are bound before any text is set.
        getHistory();
    }

    /**
     * Reads results from extras new_variable_name1 to 7 and problems from new_variable_namep1 to
     * 7. The sending side must use these exact keys, and a missing key gives null.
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
        vibrator.vibrate(VibrateLvL);

        switch (v.getId()){//нажатие и действие на кнопку

            case R.id.btnClearHistory:
                new Clear().clear(this);
                // break stops execution from falling into any case added below.
                break;
        }
    }
}
