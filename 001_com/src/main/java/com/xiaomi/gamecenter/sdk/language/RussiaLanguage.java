/*
 * Maps integer status codes to fixed Russian texts shown to the user, with a generic unknown-error
 * text for any other code. The codes fall into bands: 1xx for request and order parameters, 200
 * for success, 1xxx for server and token checks, 2xxx for accounts and login, 3xxx for orders and
 * payment, and six- or seven-digit codes for login-screen labels and prompts. The class keeps no
 * state, so each call depends only on its argument.
 */
package com.xiaomi.gamecenter.sdk.language;

/**
 * Supplies the Russian texts for BaseLanguage through a single override and declares no fields, so
 * any instance gives the same answers.
 */
public class RussiaLanguage extends BaseLanguage {

    @Override
    public final String getErrorMessage(int errcode) {
        // Lookup is an exact match on the int, with no ranges: getErrorMessage(3004) returns the
        // log-in prompt, while 3016, which has no case, falls to the default.
        switch (errcode) {
            case 100:
                return "Ошибка параметра";
            case 101:
                return "Ошибка заказа";
            case 102:
                return "Ошибка App ID";
            case 103:
                return "Коды товара не совпадают";
            case 104:
                return "Неверный ID заказа игровой компании";
            // 200 is a success status, so despite the method name the result is not always an
            // error.
            case 200:
                return "Успешный запрос";
            case 1001:
                return "Ошибка сервера";
            case 1002:
                return "Не удалось проверить токен";
            case 1003:
                return "Слишклм много запросов";
            case 2001:
                return "Вы можете добавить только один аккаунт";
            case 2002:
                return "Аккаунт третьей стороны был привязан к гостевому аккаунту. Гостевой аккаунт будет удален";
            case 2003:
                return "Ошибка OpenID";
            case 2004:
                return "Не удалось проверить гостевой аккаунт";
            case 2005:
                return "Не удалось выполнить вход";
            case 2006:
                return "Ошибка входа";
            case 2007:
                return "Произошла ошибка в json-структуре входа";
            case 2008:
                return "Информация о приложении пуста";
            case 2009:
                return "appId пустой";
            case 2010:
                return "Тип аккаунта пустой";
            case 2011:
                return "Этот аккаунт не существует";
            case 2012:
                return "Пустой Mi Link аккаунт";
            case 2013:
                return "Информация о входе пустая";
            case 3001:
                return "Не удалось создать заказ";
            case 3002:
                return "Не удалось получить информацию о платеже";
            case 3003:
                return "Не удалось получить информацию о заказе";
            case 3004:
                return "Выполните вход";
            case 3005:
                return "Неверный парамаетр";
            case 3006:
                return "Ошибка асинхронного параметра";
            case 3007:
                return "Платеж не завершен";
            case 3008:
                return "Платеж завершен";
            case 3009:
                return "Платеж закрыт";
            case 3010:
                return "Не удалось завершить платеж";
            case 3011:
                return "Срок запроса на платеж истек";
            case 3012:
                return "Этот заказ уже существует";
            case 3013:
                return "Ошибка платежа";
            case 3014:
                return "Не удалось завершить платеж";
            case 3015:
                return "Запрос платежа…";
            // Codes 3101 to 3103 are progress texts ending in an ellipsis, for creating an order
            // and fetching payment and order information, rather than failure messages.
            case 3101:
                return "Создание заказа…";
            case 3102:
                return "Получение информации о платеже…";
            case 3103:
                return "Получение информации о заказе…";
            // From here on the codes are login-screen labels, buttons and prompts rather than
            // server results.
            case 100001:
                return "Выберите аккаунт";
            case 100002:
                return "Добавьте аккаунт";
            case 100003:
                return "Вход…";
            case 100004:
                // Provider names are returned unchanged, untranslated, so the same text appears in
                // every language.
                return "Google";
            case 100005:
                return "Гость";
            case 100006:
                return "Facebook";
            case 100007:
                return "Сменить аккаунт";
            case 100008:
                return "Другой гостевой аккаунт связан с этим аккаунтом третьей стороны";
            case 100009:
                return "Не удалось выполнить вход с помощью Google. Убедитесь, что Google Play Service установлены на вашем устройстве и обновите ПО до новой версии";
            case 100022:
                return "Mi аккаунт";
            // The seven-digit codes 1000010 to 1000021 are distinct from six-digit ones; for
            // example, 100010 has no case and yields the default text, not the one for 1000010.
            case 1000010:
                return "Не удалось выполнить вход автоматически. Выполните вход вручную";
            case 1000012:
                return "Вход";
            case 1000013:
                return "Отменить вход?";
            case 1000014:
                return "Остаться в аккаунте";
            case 1000015:
                return "Отменить";
            case 1000016:
                return "Неверный код";
            case 1000017:
                return "Нет подключения к сети. Не удалось выполнить вход";
            case 1000018:
                return "Выполните подключение к сети и повторите попытку";
            case 1000019:
                return "Неверные данные";
            case 1000020:
                return "Текущее время";
            case 1000021:
                return "Секнду…";
            // Zero, negative and any unlisted code land here, so the method never returns null.
            default:
                return "Неизвестная ошибка";
        }
    }
}
