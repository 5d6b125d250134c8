/*
 * Shows one randomly chosen quote with its author and one randomly chosen joke on a screen that
 * the user closes with a single button. onCreate sets the order of work. It inflates the layout,
 * binds the two text views and the button listener, and styles the status and action bars. It then
 * fills the two in-memory lists, and only after that picks and renders one entry from each. The
 * lists and view references are instance fields shared across these steps, so each activity
 * instance builds its own lists and draws a new pair whenever onCreate runs. If rendering throws,
 * a fixed fallback entry with hardcoded headers is shown instead.
 */
package com.zennozo.polska.calendar;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import model.QuoteEntry;

import java.util.ArrayList;
import java.util.Random;

/**
 * Needs a theme that supplies a support action bar, because applyStatusBarStyle calls methods on
 * getSupportActionBar() without checking it.
 */
public class QuoteActivity extends AppCompatActivity {

    /**
     * Filled once per instance by loadQuotes and read by index in showDailyContent. It must hold
     * at least one entry for the random pick, and at least two for the fallback's get(1).
     */
    ArrayList<QuoteEntry> quotes = new ArrayList<>();
    /**
     * Filled once per instance by loadJokes and read by index in showDailyContent, with the same
     * size needs as the quotes list: one entry for the random pick, two for the fallback.
     */
    ArrayList<QuoteEntry> jokes = new ArrayList<>();
    /**
     * These three references are null until bindViews runs, so any step that writes text or
     * touches the button must come after it.
     */
    TextView quoteView;
    TextView jokeView;
    Button okButton;

    /**
     * Appends 50 entries built with the single-argument constructor. Each call adds another full
     * set, so onCreate calls it only once. showDailyContent reads only the text of these entries.
     */
    private void loadJokes() {

        jokes.add(new QuoteEntry("Co robić, gdy przygnębiony pingwin? Wysłać go do pingwinoterapeuty!"));
        jokes.add(new QuoteEntry("Dlaczego lwy nie lubią grać w karty? Bo zawsze ktoś mówi \"król, król\"!"));
        jokes.add(new QuoteEntry("Dlaczego komputer przestał jeść? Bo był na diecie z Windows!"));
        jokes.add(new QuoteEntry("Co mówi jedna ściana do drugiej? Widzisz, teraz mam cię po kątem!"));
        jokes.add(new QuoteEntry("Dlaczego księżyc zawsze smutny? Bo zawsze ma fazę zatrwożenia!"));
        jokes.add(new QuoteEntry("Dlaczego zegar nie był zaproszony na imprezę? Bo zawsze miał swoje własne tory!"));
        jokes.add(new QuoteEntry("Jak się nazywa najlepsza szkoła magii dla kotów? Hogwartz!"));
        jokes.add(new QuoteEntry("Co robić, gdy twoja papuga nie mówi? Wymień ją na model z wbudowanym mikrofonem!"));
        jokes.add(new QuoteEntry("Dlaczego nie warto wierzyć drzewom? Bo są korzenne kłamczuchy!"));
        jokes.add(new QuoteEntry("Co mówi ołówek do gumki? Nic, bo ołówek nie potrafi mówić, a gumka ma to w nosie!"));
        jokes.add(new QuoteEntry("Dlaczego psy nie mogą korzystać z komputerów? Bo mają kłopoty z łapaniem myszy!"));
        jokes.add(new QuoteEntry("Co robić, gdy stado pszczół siedzi na gałęzi? Czekać, aż skończą rozmowę \"na ucho\"!"));
        jokes.add(new QuoteEntry("Dlaczego książki nie lubią chodzić do szkoły? Bo wolą mieć własne stronice!"));
        jokes.add(new QuoteEntry("Jak nazywa się szczur, który zrobił karierę w show-biznesie? Szczurpryza!"));
        jokes.add(new QuoteEntry("Co robią dwa kaktusy na pustyni? Spotykają się na ostro!"));
        jokes.add(new QuoteEntry("Dlaczego ręka wyciągnięta przez okno samochodu jest jak rada przyjacielka? Bo zawsze podaje cię przed innymi!"));
        jokes.add(new QuoteEntry("Co mówi mama potrawce, kiedy przekroczy granicę? \"Wracaj do kuchni, nie jesteś jeszcze gotowy!\""));
        jokes.add(new QuoteEntry("Dlaczego nie warto grać w kartofle w szachy? Bo zawsze kończy się remisem!"));
        jokes.add(new QuoteEntry("Jak nazywa się świnka, która uwielbia surfować po internecie? Cyberswine!"));
        jokes.add(new QuoteEntry("Co robić, gdy świnia goli grzbiet? Głaskać po plecach!"));
        jokes.add(new QuoteEntry("Dlaczego astronauta zawsze zamyka oczy podczas występów? Bo lata na orbicie!"));
        jokes.add(new QuoteEntry("Dlaczego trampolina nie umie pogodzić się ze swoimi problemami? Bo zawsze wskakuje w nowe!"));
        jokes.add(new QuoteEntry("Co robić, gdy spotkasz kraba na imprezie? Powiedzieć mu: \"Daj mi pięć... no, chyba że masz klapsa!\""));
        jokes.add(new QuoteEntry("Dlaczego rzeźnik nie potrzebuje nawigacji w samochodzie? Bo zawsze zna trasę z mięsa do miasta!"));
        jokes.add(new QuoteEntry("Co mówi syrenka do swojego ulubionego kotka? \"Nie chowaj się pod łóżkiem, wiesz, że i tak cię znajdę!\""));
        jokes.add(new QuoteEntry("Dlaczego nie warto zapraszać kwiatów na imprezy? Bo zawsze przynoszą za dużo kwiatów!"));
        jokes.add(new QuoteEntry("Jak nazywa się ulica, na której mieszkają wszystkie ptaki? Pierwsza Gniazdowa!"));
        jokes.add(new QuoteEntry("Dlaczego strażak zawsze jest świetnym kucharzem? Bo potrafi rozpalić ognisko!"));
        jokes.add(new QuoteEntry("Co mówi kot do kota na nowym dywanie? \"To nasz teren!\""));
        jokes.add(new QuoteEntry("Dlaczego ziemia nie lubi rozmawiać o kosmosie? Bo zawsze musi wracać do swojej orbity!"));
        jokes.add(new QuoteEntry("Dlaczego szkoła karate jest zawsze dobrze oświetlona? Bo ma wiele ciosów świetlnych!"));
        jokes.add(new QuoteEntry("Dlaczego pszczółki nie idą do szkoły? Bo wiedzą, że wszystko mogą nauczyć się po swojemu, bez potrzeby miodzenia!"));
        jokes.add(new QuoteEntry("Dlaczego ślimak przekroczył ulicę? Żeby pokazać, że nie jest tak wolny, jak wszyscy myślą!"));
        jokes.add(new QuoteEntry("Dlaczego nie warto grać w ukrywanego z awokado? Bo zawsze się wyda na guacamole!"));
        jokes.add(new QuoteEntry("Dlaczego książka nie mogła pójść na imprezę? Bo była już zarezerwowana na wieczór z czytelnikiem!"));
        jokes.add(new QuoteEntry("Co robić, gdy stado małp zaczyna rzucać bananami? Uciekać, bo to znak, że zaczyna się bunt małp!"));
        jokes.add(new QuoteEntry("Dlaczego śnieg lubi być na górze? Bo tam jest szczyt przyjemności!"));
        jokes.add(new QuoteEntry("Dlaczego trampolina nie lubiła swojej pracy? Bo była zawsze podskoczona!"));
        jokes.add(new QuoteEntry("Dlaczego dinozaury nigdy nie są smutne? Bo zawsze mają ogromne apetyty na życie!"));
        jokes.add(new QuoteEntry("Jak nazywa się krowa na szczycie góry? Wysoce bydlę!"));
        jokes.add(new QuoteEntry("Dlaczego ślimak nosi plecak? Bo zawsze musi mieć swój dom na plecach!"));
        jokes.add(new QuoteEntry("Dlaczego banan nie jest nigdy samotny? Bo zawsze ma swoją drugą połówkę!"));
        jokes.add(new QuoteEntry("Dlaczego kończyka zawsze zapewnia świetną zabawę? Bo tam zawsze jest dobry punkt startowy!"));
        jokes.add(new QuoteEntry("Dlaczego nietoperze nie lubią deszczowych dni? Bo wtedy nie mogą organizować lotów na \"na mokro\"!"));
        jokes.add(new QuoteEntry("Dlaczego czasem warto rozmawiać z drzewami? Bo mają korzenie problemów!"));
        jokes.add(new QuoteEntry("Dlaczego książki nigdy nie mają zimnych stóp? Bo zawsze mają okładki!"));
        jokes.add(new QuoteEntry("Dlaczego zebra jest zawsze najlepszym uczniem w szkole? Bo ma zawsze pasy na oczy!"));
        jokes.add(new QuoteEntry("Dlaczego przyjaciółki nigdy nie powinny grać w piłkę? Bo zawsze stracą kontakty!"));
        jokes.add(new QuoteEntry("Dlaczego księgowi nigdy nie są zadowoleni? Bo zawsze muszą zbilansować życie!"));
        jokes.add(new QuoteEntry("Co robić, gdy zobaczysz stado zajączków bawiących się na łące? Dołączyć do nich i zajączkować!"));
    }

    /**
     * Appends 50 entries that each carry text and an author. Some texts are stored more than once,
     * which raises their chance of being drawn. One sentence about predicting the future by
     * creating it is stored three times, so it comes up with 3 in 50 odds instead of 1 in 50.
     */
    private void loadQuotes() {

        quotes.add(new QuoteEntry("Sukces to nie klucz do szczęścia. Szczęście to klucz do sukcesu. Jeśli kochasz to, co robisz, osiągniesz sukces.", "Albert Schweitzer"));
        quotes.add(new QuoteEntry("Nie można odbierać ludziom nadziei. Jeśli tracą nadzieję, tracą wszystko.", "Vaclav Havel"));
        quotes.add(new QuoteEntry("Największym błędem jest nieustanne bojaźliwe unikanie błędów.", "Elbert Hubbard"));
        quotes.add(new QuoteEntry("Każdy ma swoje Everest. Każdy musi zdobyć własny Everest.", "Edmund Hillary"));
        quotes.add(new QuoteEntry("Szczęście nie jest gotowe, zawsze pracujesz na szczęście.", "Robert Baden-Powell"));
        quotes.add(new QuoteEntry("Czytasz książki nie po to, aby znaleźć odpowiedzi, ale po to, aby zadać pytania.", "Władysław Bartoszewski"));
        quotes.add(new QuoteEntry("Najlepszym sposobem na przewidzenie przyszłości jest jej stworzenie.", "Abraham Lincoln"));
        quotes.add(new QuoteEntry("Nigdy nie jest za późno, aby być tym, kim mogłeś być.", "George Eliot"));
        quotes.add(new QuoteEntry("Wszystko, co osiągnęli wielcy, zaczęło się od marzeń.", "Earl Nightingale"));
        quotes.add(new QuoteEntry("Odwaga to nie brak strachu, ale zdolność do pokonania go.", "Nelson Mandela"));
        quotes.add(new QuoteEntry("Najważniejsze to zawsze zachować w sobie dziecko.", "Janusz Korczak"));
        quotes.add(new QuoteEntry("Sukces to suma małych wysiłków, powtarzanych każdego dnia.", "Robert Collier"));
        quotes.add(new QuoteEntry("Człowiek jest wielki nie przez to, co posiada, lecz przez to, kim jest; nie przez to, co ma, lecz przez to, czym dzieli się z innymi.", "Jan Paweł II"));
        quotes.add(new QuoteEntry("Nigdy nie jest za późno, aby być tym, kim chciałbyś być.", "George Eliot"));
        quotes.add(new QuoteEntry("Siła nie pochodzi z fizycznych zdolności, lecz z niezłomnej woli.", "Mahatma Gandhi"));
        quotes.add(new QuoteEntry("Najpiękniejszym widokiem jest widok na przyszłość.", "John Lubbock"));
        quotes.add(new QuoteEntry("Człowiek jest tam, gdzie są jego myśli.", "Światopolk Karpiński"));
        quotes.add(new QuoteEntry("Najlepszym sposobem, aby przewidzieć przyszłość, jest ją stworzyć.", "Peter Drucker"));
        quotes.add(new QuoteEntry("Najważniejsze jest zawsze to, co robimy, a nie to, co mamy.", "A. Bartlett Giamatti"));
        quotes.add(new QuoteEntry("Życie jest jak jazda na rowerze. Aby utrzymać równowagę, musisz się poruszać.", "Albert Einstein"));
        quotes.add(new QuoteEntry("Szczęście nie jest celem podróży, lecz jej towarzyszem.", "Robert Louis Stevenson"));
        quotes.add(new QuoteEntry("Działanie jest kluczem do wszelkiego sukcesu.", "Anthony Robbins"));
        quotes.add(new QuoteEntry("Sukces to nie wynik szczęścia, ale ciężkiej pracy i wytrwałości.", "Noela Evans"));
        quotes.add(new QuoteEntry("Sztuka jest nieustannym poszukiwaniem, nigdy nie osiągnięciem.", "Vincent van Gogh"));
        quotes.add(new QuoteEntry("Każdy krok w przód jest krokiem w stronę sukcesu.", "Conrad Hilton"));
        quotes.add(new QuoteEntry("Wszystko, czego potrzebujesz, to wiara w siebie i odwaga, aby to zrealizować.", "Johann Wolfgang von Goethe"));
        quotes.add(new QuoteEntry("Największym błędem jest przekonanie, że człowiek nie może zmienić rzeczywistości. Wszystko, co się dzieje wokół nas, jest efektem naszych działań lub ich braku.", "Nelson Mandela"));
        quotes.add(new QuoteEntry("Nigdy nie trać nadziei. Najlepsze rzeczy dzieją się niespodziewanie.", "Kathy Kluczny"));
        quotes.add(new QuoteEntry("Wszystko, co możesz sobie wyobrazić, jest rzeczywiste.", "Pablo Picasso"));
        quotes.add(new QuoteEntry("Pamiętaj, że Twoje własne decyzje kształtują Twoją przyszłość.", "Tony Robbins"));
        quotes.add(new QuoteEntry("Nie bój się porażki. Bo porażka to jedynie możliwość zaczęcia od nowa, ale tym razem mądrzej.", "Henry Ford"));
        quotes.add(new QuoteEntry("Zawsze wydaje się niemożliwe, dopóki się tego nie zrobi.", "Nelson Mandela"));
        quotes.add(new QuoteEntry("Każdy dzień to nowa szansa na zmianę twojego życia.", "Zig Ziglar"));
        quotes.add(new QuoteEntry("Nigdy nie rezygnuj z marzeń tylko dlatego, że są one trudne do osiągnięcia. Pamiętaj, że niezwykłe rzeczy zaczynają się od odwagi i determinacji.", "Anonimowy"));
        quotes.add(new QuoteEntry("Sukces to suma małych wysiłków, powtarzanych dzień po dniu.", "Robert Collier"));
        quotes.add(new QuoteEntry("Najlepszym sposobem na przewidzenie przyszłości jest jej stworzenie.", "Peter Drucker"));
        quotes.add(new QuoteEntry("Jedyna rzecz, która stoi między tobą, a twoim celem, to opuszczanie się i wykraczanie poza strefę komfortu.", "Anonimowy"));
        quotes.add(new QuoteEntry("Życie to nie to, co cię spotyka, lecz to, jak na to reagujesz.", "Epiktet"));
        quotes.add(new QuoteEntry("Odwaga nie polega na tym, aby nie bać się, ale na tym, aby kontynuować, mimo strachu.", "Anonimowy"));
        quotes.add(new QuoteEntry("Jeśli nie potrafisz znaleźć drzwi otwartych, zbuduj własne.", "Anonimowy"));
        quotes.add(new QuoteEntry("Nigdy nie jest za późno, aby zacząć być tym, kim chcesz być.", "George Eliot"));
        quotes.add(new QuoteEntry("Najważniejsze w życiu nie jest to, że padałeś, ale to, że potrafisz się podnieść.", "Vince Lombardi"));
        quotes.add(new QuoteEntry("Jutro będzie lepsze niż dziś, a dziś było lepsze niż wczoraj.", "Anonimowy"));
        quotes.add(new QuoteEntry("Najlepszym sposobem na przewidzenie przyszłości jest jej stworzenie.", "Abraham Lincoln"));
        quotes.add(new QuoteEntry("Kiedy masz cel, wytrwałość przychodzi sama.", "Anonimowy"));
        quotes.add(new QuoteEntry("Nie pytaj, co świat może zrobić dla ciebie. Zastanów się, co ty możesz zrobić dla świata.", "John F. Kennedy"));
        quotes.add(new QuoteEntry("Sukces to nie klucz do szczęścia. Szczęście to klucz do sukcesu.", "Albert Schweitzer"));
        quotes.add(new QuoteEntry("Życie to nie przetrwanie burzy, to nauka tańca na deszczu.", "Anonimowy"));
        quotes.add(new QuoteEntry("Jedyną rzeczą, która stoi między tobą, a twoim celem, jest brak działania.", "Anonimowy"));
        quotes.add(new QuoteEntry("Największym sukcesem w życiu jest spełnienie siebie.", "Anonimowy"));
    }

    /**
     * Must run after setContentView, because the lookups and the listener depend on these ids being
     * in activity_quote.
     */
    private void bindViews() {
        quoteView = findViewById(R.id.textViewQuote);
        jokeView = findViewById(R.id.textViewJoke);
        okButton = findViewById(R.id.buttonOK);
        // The button's only action is finish(). This closes the screen so the activity below it on
        // the back stack shows again, and no result is set for the caller.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuoteActivity.this.finish();
            }
        });
    }

    /**
     * Renders one quote and one joke. rand.nextInt(n) returns 0 to n-1, so with 50 entries the
     * index falls in 0..49 and get never runs past the end. With an empty list, nextInt throws
     * IllegalArgumentException, which sends control to the catch block.
     */
    private void showDailyContent() {
        try
        {
            // The generator is unseeded and created on every call, so each run draws a new pair.
            // Nothing ties the pick to the date, and recreating the activity draws again.
            Random rand = new Random();
            int index = rand.nextInt(quotes.size());
            QuoteEntry entry = quotes.get(index);
            // The text is built as header, blank line, quote text, two spaces, the author in angle
            // brackets, then a newline. For example, header Q, text T and author A give Q, two
            // newlines, T, two spaces, <A>, newline.
            quoteView.setText(getString(R.string.quoteoftheday) + "\n\n" + entry.getText() + "  <" + entry.getAuthor() + ">" + "\n");
            // Reuses the same generator and index variable. The joke index is drawn separately, so
            // it does not depend on the quote index.
            index = rand.nextInt(jokes.size());
            entry = jokes.get(index);
            // Jokes get the header and text only, with no author suffix.
            jokeView.setText(getString(R.string.jokeoftheday) + "\n\n" + entry.getText() + "\n");
        }
        catch(Exception e)
        {
            // Fallback: show a fixed entry with hardcoded headers
            QuoteEntry entry = quotes.get(1);
            // The fallback takes the second entry of each list, which exists here because both
            // lists hold 50 items. Its headers are literal strings rather than string resources,
            // and the author is joined with a dash instead of angle brackets.
            quoteView.setText("Quote Hari ini\n\n" + entry.getText() + " - " + entry.getAuthor() + "\n");
            entry = jokes.get(1);
            jokeView.setText("Joke Hari ini\n\n" + entry.getText() + "\n");
        }
    }

    /**
     * Colors the status bar and the action bar. API 21 is the first level that has
     * Window.setStatusBarColor, which is why the work splits on the version check.
     */
    private void applyStatusBarStyle()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            // A status bar color set through the window shows only when the window draws system
            // bar backgrounds and the translucent status flag is cleared. Both flag changes
            // therefore come before the color call.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.FireBrick));
            // On API 21 and up, the status bar is FireBrick and the action bar below it uses
            // colorPrimaryTop. Below API 21 the status bar is not colored here, so FireBrick goes
            // on the action bar instead.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryTop)));
        } else {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.FireBrick)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the AppCompat setup first. The support action bar that applyStatusBarStyle relies
        // on is available only after this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote);
        bindViews();
        // Styling can run before the lists are filled because it reads only the window, the
        // resources and the action bar.
        applyStatusBarStyle();
        // Both lists must be filled before showDailyContent runs. With an empty list, nextInt
        // would throw, and the fallback's get(1) would then throw uncaught.
        loadQuotes();
        loadJokes();
        showDailyContent();
    }

}
