(ns dynamo-test
  (:require [clojure.test :refer :all]
            [clojure.core.async :as a]
            [di.core :as di]
            dynamo.core
            dranetia.core))

;; Needs the DynamoDB stand-in (stubs/DynamoStub.java) on localhost:8000 and RabbitMQ on localhost:5672.
(def run (str "t" (System/currentTimeMillis)))

(defn- started [& modules]
  (let [$ (di/injector {:dynamodb-config {:endpoint "http://localhost:8000" :access-key "k" :secret-key "s" :region "us-east-1"}})]
    (swap! $ update :rules into di/default-rules)
    (doseq [m modules] (m $))
    (di/startup $)))

(defn- drain [c] (first (a/alts!! [(a/into [] c) (a/timeout 10000)])))

(defn- retrieve [$ name key]
  (let [reply (a/chan)]
    (a/>!! (-> @$ :resources :database-chan) [{:kind :fact :name name :key key} reply])
    (drain reply)))

(deftest table-kw-gives-valid-distinct-names
  (let [ts (map (comp name dynamo.core/table-kw) ["a/b" "a.b" "a_b" "x"])]
    (is (every? #(re-matches #"[A-Za-z0-9_.-]{3,255}" %) ts))
    (is (= 4 (count (set ts))))))

(deftest published-facts-are-stored-once-and-retrieved
  (let [$ (started rabbit-microservices.core/module dynamo.core/module)
        publish (-> @$ :resources :publish)
        a (str run "/a")
        ev {:kind :fact :name a :key 1 :data [1] :ts 5}
        evs [ev (assoc ev :data [2]) (assoc ev :data [3] :ts 6)]]
    (try
      (doseq [e (concat evs [ev (assoc ev :name (str run "/b")) (assoc ev :key 2)])] (publish e))
      (loop [n 100] (when (and (pos? n) (empty? (retrieve $ a 2))) (Thread/sleep 100) (recur (dec n))))
      (is (= (sort-by :data evs) (sort-by :data (retrieve $ a 1))))
      (is (= [] (retrieve $ a 99)))
      (finally (di/shutdown $)))))

(deftest scanner-gives-every-fact-once-across-shards-and-pages
  (let [$ (started dynamo.core/module)
        {:keys [database-event-storage database-scanner]} (:resources @$)
        s (str run "/s")
        evs (for [k (range 6) d (range 2)] {:kind :fact :name s :key k :data [d] :ts 1})]
    (try
      (run! database-event-storage evs)
      (database-event-storage (assoc (first evs) :name (str run "/other")))
      (let [shards (for [i (range 4)] (let [c (a/chan)] (database-scanner (dynamo.core/table-kw s) i 4 c) c))]
        (is (= (frequencies evs) (frequencies (mapcat drain shards)))))
      (finally (di/shutdown $)))))
